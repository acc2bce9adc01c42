/*
 * Holds one immutable snapshot of merged score, ranking, profile, friend, present and
 * pending-count results as the concrete MergeData, built through its package-private constructor,
 * which MergeData.create calls. The constructor rejects any null part, so the accessors, toString,
 * equals and hashCode can dereference every field without checks. Equality and hashing cover all
 * eleven fields, raw included, so two instances match only when their source maps also match.
 */
package com.linecorp.lgcore.model;

import com.linecorp.game.authadapter.android.domain.InnerFriendsList;
import com.linecorp.game.authadapter.android.domain.InnerPresentMeta;
import com.linecorp.game.authadapter.android.domain.InnerProfile;
import com.linecorp.game.authadapter.android.domain.InnerRankingMetaInfo;
import com.linecorp.game.authadapter.android.domain.InnerResPendingCount;
import com.linecorp.game.authadapter.android.domain.InnerScore;
import com.linecorp.game.authadapter.android.domain.InnerScoreWithId;

import java.util.List;
import java.util.Map;

final class AutoValue_MergeData extends MergeData {

  private final String txid;
  private final List<InnerScore> myScore;
  private final List<InnerScoreWithId> sortedScores;
  private final List<InnerScoreWithId> prevScores;
  private final List<InnerRankingMetaInfo> rankingMeta;
  private final InnerProfile profile;
  private final InnerFriendsList friends;
  private final InnerFriendsList gameFriends;
  private final List<InnerPresentMeta<Map<String, String>>> presentMeta;
  private final InnerResPendingCount pendingCount;
  /**
   * Keeps the whole map handed in by MergeData.create, so the keys already split into the fields
   * above stay here too, along with any extra keys the map carried.
   */
  private final Map<String, Object> raw;

  /**
   * Checks each argument in declaration order and throws NullPointerException naming the first
   * null one before later fields are assigned; with both profile and friends null, the message is
   * "Null profile". References are stored as given, so later changes to a passed mutable list or
   * map show through the accessors.
   */
  AutoValue_MergeData(
      String txid,
      List<InnerScore> myScore,
      List<InnerScoreWithId> sortedScores,
      List<InnerScoreWithId> prevScores,
      List<InnerRankingMetaInfo> rankingMeta,
      InnerProfile profile,
      InnerFriendsList friends,
      InnerFriendsList gameFriends,
      List<InnerPresentMeta<Map<String, String>>> presentMeta,
      InnerResPendingCount pendingCount,
      Map<String, Object> raw) {
    if (txid == null) {
      throw new NullPointerException("Null txid");
    }
    this.txid = txid;
    if (myScore == null) {
      throw new NullPointerException("Null myScore");
    }
    this.myScore = myScore;
    if (sortedScores == null) {
      throw new NullPointerException("Null sortedScores");
    }
    this.sortedScores = sortedScores;
    if (prevScores == null) {
      throw new NullPointerException("Null prevScores");
    }
    this.prevScores = prevScores;
    if (rankingMeta == null) {
      throw new NullPointerException("Null rankingMeta");
    }
    this.rankingMeta = rankingMeta;
    if (profile == null) {
      throw new NullPointerException("Null profile");
    }
    this.profile = profile;
    if (friends == null) {
      throw new NullPointerException("Null friends");
    }
    this.friends = friends;
    if (gameFriends == null) {
      throw new NullPointerException("Null gameFriends");
    }
    this.gameFriends = gameFriends;
    if (presentMeta == null) {
      throw new NullPointerException("Null presentMeta");
    }
    this.presentMeta = presentMeta;
    if (pendingCount == null) {
      throw new NullPointerException("Null pendingCount");
    }
    this.pendingCount = pendingCount;
    if (raw == null) {
      throw new NullPointerException("Null raw");
    }
    this.raw = raw;
  }

  @Override
  public String txid() {
    return txid;
  }

  @Override
  public List<InnerScore> myScore() {
    return myScore;
  }

  @Override
  public List<InnerScoreWithId> sortedScores() {
    return sortedScores;
  }

  @Override
  public List<InnerScoreWithId> prevScores() {
    return prevScores;
  }

  @Override
  public List<InnerRankingMetaInfo> rankingMeta() {
    return rankingMeta;
  }

  @Override
  public InnerProfile profile() {
    return profile;
  }

  @Override
  public InnerFriendsList friends() {
    return friends;
  }

  @Override
  public InnerFriendsList gameFriends() {
    return gameFriends;
  }

  @Override
  public List<InnerPresentMeta<Map<String, String>>> presentMeta() {
    return presentMeta;
  }

  @Override
  public InnerResPendingCount pendingCount() {
    return pendingCount;
  }

  @Override
  public Map<String, Object> raw() {
    return raw;
  }

  /**
   * Prints every field in declaration order through each part's own toString; raw comes last and
   * repeats the values the other fields already show.
   */
  @Override
  public String toString() {
    return "MergeData{"
        + "txid=" + txid + ", "
        + "myScore=" + myScore + ", "
        + "sortedScores=" + sortedScores + ", "
        + "prevScores=" + prevScores + ", "
        + "rankingMeta=" + rankingMeta + ", "
        + "profile=" + profile + ", "
        + "friends=" + friends + ", "
        + "gameFriends=" + gameFriends + ", "
        + "presentMeta=" + presentMeta + ", "
        + "pendingCount=" + pendingCount + ", "
        + "raw=" + raw
        + "}";
  }

  /**
   * Accepts any MergeData, not just this class, and reads the other side through its accessors,
   * comparing field by field in declaration order and stopping at the first mismatch; lists
   * compare element by element.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MergeData) {
      MergeData that = (MergeData) o;
      return (this.txid.equals(that.txid()))
           && (this.myScore.equals(that.myScore()))
           && (this.sortedScores.equals(that.sortedScores()))
           && (this.prevScores.equals(that.prevScores()))
           && (this.rankingMeta.equals(that.rankingMeta()))
           && (this.profile.equals(that.profile()))
           && (this.friends.equals(that.friends()))
           && (this.gameFriends.equals(that.gameFriends()))
           && (this.presentMeta.equals(that.presentMeta()))
           && (this.pendingCount.equals(that.pendingCount()))
           && (this.raw.equals(that.raw()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order equals checks them: multiply by 1000003, then XOR in the
    // next field's hash, letting int overflow wrap. Starting from 1, the first step gives 1000003,
    // and a txid hash of 97 turns that into 999970 before the next multiply. Because it uses
    // exactly the fields equals compares, equal instances hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.txid.hashCode();
    h *= 1000003;
    h ^= this.myScore.hashCode();
    h *= 1000003;
    h ^= this.sortedScores.hashCode();
    h *= 1000003;
    h ^= this.prevScores.hashCode();
    h *= 1000003;
    h ^= this.rankingMeta.hashCode();
    h *= 1000003;
    h ^= this.profile.hashCode();
    h *= 1000003;
    h ^= this.friends.hashCode();
    h *= 1000003;
    h ^= this.gameFriends.hashCode();
    h *= 1000003;
    h ^= this.presentMeta.hashCode();
    h *= 1000003;
    h ^= this.pendingCount.hashCode();
    h *= 1000003;
    h ^= this.raw.hashCode();
    return h;
  }

}
