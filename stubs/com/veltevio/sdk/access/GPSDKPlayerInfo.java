/*
 * Stand-in for the GuoPan channel access SDK (a sign-in and pay service, not rebuilt here): one role report; mType 100 create, 101 level up, 102 enter, 103 leave.
 */
package com.veltevio.sdk.access;

public class GPSDKPlayerInfo {
    public int mType;
    public int mGameLevel;
    public String mPlayerId;
    public String mPlayerNickName;
    public String mServerId;
    public String mServerName;
    public float mBalance;
    public int mGameVipLevel;
}
