/*
 * Parses the script's pay JSON into typed fields, which GrSDKClass.pay copies one to one into the
 * channel's pay params. The fields are set only in fromJSONString, because there are no setters.
 */
package com.cocos.service.sdkCommon.pay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A pay request from script. Every key is required.
 */
public class PayReq {
    private String productId;
    private String productName;
    private String productDesc;
    private float price;
    private int coinNum;
    private String orderId;
    private String roleId;
    private String roleName;
    private String serverId;
    private String serverName;

    /**
     * Returns null when the text is not JSON or lacks a key.
     */
    public static PayReq fromJSONString(String json) {
        // All ten keys must be present with usable types. A missing key or a wrong type makes its
        // getter throw JSONException, which is caught below.
        try {
            JSONObject object = new JSONObject(json);
            PayReq req = new PayReq();
            // getString also coerces numbers and booleans, so "orderId": 123 is read as "123".
            req.productId = object.getString("productId");
            req.productName = object.getString("productName");
            req.productDesc = object.getString("productDesc");
            // Accepts a number or a numeric string. The double is narrowed to float, so a price
            // like 6.0 stays exact, but values beyond about seven significant digits are rounded.
            req.price = (float) object.getDouble("price");
            // getInt truncates a fractional value, so 10.9 is read as 10.
            req.coinNum = object.getInt("coinNum");
            req.orderId = object.getString("orderId");
            req.roleId = object.getString("roleId");
            req.roleName = object.getString("roleName");
            req.serverId = object.getString("serverId");
            req.serverName = object.getString("serverName");
            return req;
        } catch (JSONException e) {
            // Returns null instead of throwing, so a caller must check the result before passing
            // it on to pay.
            e.printStackTrace();
            return null;
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public float getPrice() {
        return price;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }
}
