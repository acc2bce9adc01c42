/*
 * Class with no members; instances compare only by identity.
 */
package com.linecorp.game.authadapter.android.domain;

public class InnerResPendingCount {
}
