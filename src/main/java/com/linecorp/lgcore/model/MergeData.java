/*
 * Describes the merged result as an abstract value type and turns an untyped key-value map into
 * it. create reads fixed keys from the map, casts each value to its field type and passes them,
 * plus the map itself, to AutoValue_MergeData, whose constructor rejects missing entries. The
 * static block runs once at class load, building a map with all ten keys holding empty lists,
 * empty friend lists, a blank profile and a new pending count, then feeds it through create to
 * produce empty_instance.
 */
package com.linecorp.lgcore.model;

import com.linecorp.game.authadapter.android.domain.InnerFriendsList;
import com.linecorp.game.authadapter.android.domain.InnerPresentMeta;
import com.linecorp.game.authadapter.android.domain.InnerProfile;
import com.linecorp.game.authadapter.android.domain.InnerRankingMetaInfo;
import com.linecorp.game.authadapter.android.domain.InnerResPendingCount;
import com.linecorp.game.authadapter.android.domain.InnerScore;
import com.linecorp.game.authadapter.android.domain.InnerScoreWithId;
import com.linecorp.game.commons.android.shaded.google.common.collect.ImmutableList;
import com.linecorp.game.commons.android.shaded.google.common.collect.ImmutableMap;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"NullAway", "UninstantiableBuilder", "unchecked", "rawtypes"})
public abstract class MergeData {

  // Shared default whose lists and raw map are immutable, so callers cannot alter them through the
  // accessors.
  public static final MergeData empty_instance;

  public abstract String txid();

  public abstract List<InnerScore> myScore();

  public abstract List<InnerScoreWithId> sortedScores();

  public abstract List<InnerScoreWithId> prevScores();

  public abstract List<InnerRankingMetaInfo> rankingMeta();

  public abstract InnerProfile profile();

  public abstract InnerFriendsList friends();

  public abstract InnerFriendsList gameFriends();

  public abstract List<InnerPresentMeta<Map<String, String>>> presentMeta();

  public abstract InnerResPendingCount pendingCount();

  public abstract Map<String, Object> raw();

  static {
    List<InnerScore> empty_score = ImmutableList.of();
    List<InnerScoreWithId> empty_sorted_list = ImmutableList.of();
    List<InnerScoreWithId> empty_list = ImmutableList.of();
    List<InnerRankingMetaInfo> empty_meta_list = ImmutableList.of();
    InnerProfile empty_inner_profile = InnerProfile.create("", "", "", "");
    InnerFriendsList empty_inner_friends_list = InnerFriendsList.createEmpty();
    InnerFriendsList empty_game_friends = InnerFriendsList.createEmpty();
    List<InnerPresentMeta<Map<String, String>>> empty_inner_present_meta = ImmutableList.of();
    InnerResPendingCount empty_res_pending_count = new InnerResPendingCount();

    // ImmutableMap.of takes at most five pairs, so the ten keys are split over two maps and joined
    // by the builder below; build() fails on a repeated key, so the two maps must stay disjoint.
    Map<String, Object> empty_scores_mapping =
        ImmutableMap.of(
            "getScore", empty_score,
            "getScores", empty_sorted_list,
            "getPrevScores", empty_list,
            "getRankingMeta",empty_meta_list,
            "getProfile", empty_inner_profile);

    Map<String, Object> empty_friends_mapping =
        ImmutableMap.of(
            "getFriends", empty_inner_friends_list,
            "getChannelFriends", empty_game_friends,
            "getPresentMeta", empty_inner_present_meta,
            "getPendingCount", empty_res_pending_count,
            "txid", "");

    ImmutableMap.Builder<String,Object> builder = ImmutableMap.builder();
    Map<String, Object> empty_map = builder.putAll(empty_scores_mapping).putAll(empty_friends_mapping).build();

    empty_instance = create(empty_map);
  }

  // A missing key yields null and so a NullPointerException from the constructor naming that
  // field; a value of the wrong class fails its cast with ClassCastException, while list element
  // types are not checked here and only fail when an element is read. The key getChannelFriends
  // fills gameFriends.
  public static MergeData create(Map<String,Object> from_core) {
    return new AutoValue_MergeData(
        (String) from_core.get("txid"),
        (List<InnerScore>) from_core.get("getScore"),
        (List<InnerScoreWithId>) from_core.get("getScores"),
        (List<InnerScoreWithId>) from_core.get("getPrevScores"),
        (List<InnerRankingMetaInfo>) from_core.get("getRankingMeta"),
        (InnerProfile) from_core.get("getProfile"),
        (InnerFriendsList) from_core.get("getFriends"),
        (InnerFriendsList) from_core.get("getChannelFriends"),
        (List<InnerPresentMeta<Map<String, String>>>) from_core.get("getPresentMeta"),
        (InnerResPendingCount)from_core.get("getPendingCount"),
        from_core
    );
  }

  // Returns the concrete class rather than MergeData, so reflective code reading this Type sees
  // the class that declares the fields and constructor.
  public static Type typeToken() {
    return AutoValue_MergeData.class;
  }
}
