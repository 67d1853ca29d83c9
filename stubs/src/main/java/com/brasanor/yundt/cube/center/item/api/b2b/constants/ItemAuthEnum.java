package com.brasanor.yundt.cube.center.item.api.b2b.constants;

/** Stand-in for the constants of the platform item center's item authorization (outside code). */
public interface ItemAuthEnum {

    /** Who an authorization is for. */
    enum TargetType {
        CUSTOMER(1, "客户");

        private final Integer code;
        private final String name;

        TargetType(Integer code, String name) {
            this.code = code;
            this.name = name;
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /** What an authorization is of. */
    enum BusinessType {
        SKU("SKU", "SKU");

        private final String code;
        private final String name;

        BusinessType(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /** Whether an authorization allows the sale. */
    enum Status {
        ENABLE(1, "启用");

        private final Integer code;
        private final String name;

        Status(Integer code, String name) {
            this.code = code;
            this.name = name;
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
