/*
 * Stand-in for the HMS In-App Purchases SDK (com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq), written for
 * this project. Holds only the members the app calls. Behaviour of the stand-in: always unpaid
 * (nothing is ever owned; IapClient.consumeOwnedPurchase fails).
 */
package com.huawei.hms.iap.entity;

/** Request to consume a purchased product. */
public class ConsumeOwnedPurchaseReq {
    public void setPurchaseToken(String purchaseToken) {
    }

    public void setDeveloperChallenge(String developerChallenge) {
    }
}
