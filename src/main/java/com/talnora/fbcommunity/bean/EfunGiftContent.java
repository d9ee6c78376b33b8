package com.talnora.fbcommunity.bean;

/**
 * One invite reward row of GiftView: its name, the condition to earn it, and what it gives.
 */
public class EfunGiftContent {
    private String rewardName;
    private String rewardCondition;
    private String rewardContent;

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardCondition() {
        return rewardCondition;
    }

    public String getRewardContent() {
        return rewardContent;
    }
}
