/*
 * Checks MergeData.create against a map built by items, keyed by txid and by API names such as
 * getScore and getProfile. Each accessor must return the exact object stored under its key, and
 * raw must return the map itself. A missing key must fail with a NullPointerException naming the
 * property, and equality must follow the stored values. empty_instance is checked for empty score,
 * ranking and present lists and for empty friend lists.
 */
package com.linecorp.lgcore.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.linecorp.game.authadapter.android.domain.InnerFriendsList;
import com.linecorp.game.authadapter.android.domain.InnerPresentMeta;
import com.linecorp.game.authadapter.android.domain.InnerProfile;
import com.linecorp.game.authadapter.android.domain.InnerRankingMetaInfo;
import com.linecorp.game.authadapter.android.domain.InnerResPendingCount;
import com.linecorp.game.authadapter.android.domain.InnerScore;
import com.linecorp.game.authadapter.android.domain.InnerScoreWithId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class MergeDataTest {
  /**
   * The same fixture objects go into every map. The Inner classes compare by identity, so this
   * sharing is what lets two maps from items compare equal.
   */
  private static final List<InnerScore> SCORE = List.of(new InnerScore());
  private static final List<InnerScoreWithId> SCORES = List.of(new InnerScoreWithId());
  private static final List<InnerScoreWithId> PREV_SCORES = List.of(new InnerScoreWithId());
  private static final List<InnerRankingMetaInfo> RANKING_META = List.of(new InnerRankingMetaInfo());
  private static final InnerProfile PROFILE = InnerProfile.create("u1", "name", "http://pic", "hi");
  private static final InnerFriendsList FRIENDS = InnerFriendsList.createEmpty();
  private static final InnerFriendsList CHANNEL_FRIENDS = InnerFriendsList.createEmpty();
  private static final List<InnerPresentMeta<Map<String, String>>> PRESENT_META = List.of(new InnerPresentMeta<>());
  private static final InnerResPendingCount PENDING_COUNT = new InnerResPendingCount();

  /**
   * Builds a fresh mutable HashMap on each call, so a test can remove keys without affecting other
   * tests.
   */
  private static Map<String, Object> items(String txid) {
    Map<String, Object> map = new HashMap<>();
    map.put("txid", txid);
    map.put("getScore", SCORE);
    map.put("getScores", SCORES);
    map.put("getPrevScores", PREV_SCORES);
    map.put("getRankingMeta", RANKING_META);
    map.put("getProfile", PROFILE);
    map.put("getFriends", FRIENDS);
    map.put("getChannelFriends", CHANNEL_FRIENDS);
    map.put("getPresentMeta", PRESENT_META);
    map.put("getPendingCount", PENDING_COUNT);
    return map;
  }

  @Test
  void createReadsEachItem() {
    Map<String, Object> map = items("tx1");
    MergeData data = MergeData.create(map);
    assertEquals("tx1", data.txid());
    // Accessor names differ from the keys: getScore feeds myScore, getScores sortedScores, and
    // getChannelFriends gameFriends.
    assertSame(SCORE, data.myScore());
    assertSame(SCORES, data.sortedScores());
    assertSame(PREV_SCORES, data.prevScores());
    assertSame(RANKING_META, data.rankingMeta());
    assertSame(PROFILE, data.profile());
    assertSame(FRIENDS, data.friends());
    assertSame(CHANNEL_FRIENDS, data.gameFriends());
    assertSame(PRESENT_META, data.presentMeta());
    assertSame(PENDING_COUNT, data.pendingCount());
    // assertSame shows that the map is kept by reference.
    assertSame(map, data.raw());
    // typeToken returns the runtime class of the created instances.
    assertEquals(data.getClass(), MergeData.typeToken());
  }

  @Test
  void missingItemIsNamed() {
    Map<String, Object> map = items("tx1");
    map.remove("getProfile");
    // The message uses the property name profile, not the key getProfile.
    NullPointerException e = assertThrows(NullPointerException.class, () -> MergeData.create(map));
    assertEquals("Null profile", e.getMessage());
  }

  @Test
  void equalityFollowsTheItems() {
    MergeData data = MergeData.create(items("tx1"));
    MergeData same = MergeData.create(items("tx1"));
    assertEquals(data, same);
    assertEquals(data.hashCode(), same.hashCode());
    // Only txid differs between these maps, so txid takes part in equals.
    assertNotEquals(data, MergeData.create(items("tx2")));
  }

  @Test
  void emptyInstance() {
    MergeData empty = MergeData.empty_instance;
    assertEquals("", empty.txid());
    assertTrue(empty.myScore().isEmpty());
    assertTrue(empty.sortedScores().isEmpty());
    assertTrue(empty.prevScores().isEmpty());
    assertTrue(empty.rankingMeta().isEmpty());
    assertTrue(empty.presentMeta().isEmpty());
    // friends and gameFriends are InnerFriendsList values, so emptiness is checked on their inner
    // list.
    assertTrue(empty.friends().friends().isEmpty());
    assertTrue(empty.gameFriends().friends().isEmpty());
  }
}
