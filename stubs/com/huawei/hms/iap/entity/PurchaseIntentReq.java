/*
 * Stand-in for the HMS In-App Purchases SDK (com.huawei.hms.iap.entity.PurchaseIntentReq), written for this
 * project. Holds only the members the app calls. Behaviour of the stand-in: always unpaid
 * (IapClient.createPurchaseIntent fails whatever the request says).
 */
package com.huawei.hms.iap.entity;

/** Request to open the payment screen for one product. */
public class PurchaseIntentReq {
    public void setProductId(String productId) {
    }

    public void setPriceType(int priceType) {
    }

    public void setDeveloperPayload(String developerPayload) {
    }
}
