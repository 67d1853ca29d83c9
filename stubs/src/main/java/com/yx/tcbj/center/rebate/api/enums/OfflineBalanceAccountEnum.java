package com.yx.tcbj.center.rebate.api.enums;

/** Stand-in for a constant of the platform rebate center's API (outside code). */
public enum OfflineBalanceAccountEnum {
    ;
}
