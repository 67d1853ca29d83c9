/*
 * The nested OUT and IN enums both define the WAIT_COMMIT and AUDIT_FAILED codes, and neither
 * offers a lookup by code.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

/** Stand-in for a constant of the platform inventory center (outside code): states of an other-out storage order. */
public class CsOtherStorageOrderStatusEnum {

    public enum OUT {
        WAIT_COMMIT("WAIT_COMMIT", "待提交"),
        WAIT_LEVEL_ONE_AUDIT("WAIT_LEVEL_ONE_AUDIT", "待一级审核"),
        WAIT_LEVEL_TWO_AUDIT("WAIT_LEVEL_TWO_AUDIT", "待二级审核"),
        CANCEL("CANCEL", "已取消"),
        AUDIT_FAILED("AUDIT_FAILED", "审核不通过");

        private final String code;
        private final String desc;

        OUT(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

    public enum IN {
        WAIT_COMMIT("WAIT_COMMIT", "待提交"),
        WAIT_AUDIT("WAIT_AUDIT", "待审核"),
        AUDIT_FAILED("AUDIT_FAILED", "审核不通过");

        private final String code;
        private final String desc;

        IN(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }
}
