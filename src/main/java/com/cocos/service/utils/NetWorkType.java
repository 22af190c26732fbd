/*
 * Names connection kinds: Wi-Fi, each mobile generation, and a catch-all.
 */
package com.cocos.service.utils;

public enum NetWorkType {
    NETWORK_WIFI,
    NETWORK_5G,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_OTHER
}
