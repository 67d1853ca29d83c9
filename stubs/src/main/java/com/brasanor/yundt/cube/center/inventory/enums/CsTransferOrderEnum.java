package com.brasanor.yundt.cube.center.inventory.enums;

/** Stand-in for a constant of the platform inventory center (outside code): states of a transfer order. */
public class CsTransferOrderEnum {

    public enum Status {
        CANCELED("CANCELED", "已取消");

        private final String code;
        private final String desc;

        Status(String code, String desc) {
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
