/*
 * Walks a fixed list of 34 short province-level names in order and fails on the first one that
 * starts the trimmed detail address but does not also start the chosen province name.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import java.util.Arrays;
import java.util.List;

import lombok.Data;

/**
 * 详细地址与所选省份的一致性校验：详细地址以其他省级名称开头时不通过。
 */
public class AddressValidationUtil {

    private static final List<String> PROVINCES = Arrays.asList(
            "北京", "天津", "上海", "重庆", "河北", "山西", "辽宁", "吉林", "黑龙江", "江苏", "浙江", "安徽",
            "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "海南", "四川", "贵州", "云南", "陕西",
            "甘肃", "青海", "台湾", "内蒙古", "广西", "西藏", "宁夏", "新疆", "香港", "澳门");

    private AddressValidationUtil() {
    }

    public static ValidationResult validate(String detailAddress, String provinceName) {
        ValidationResult result = new ValidationResult();
        // The result starts as passed, so a blank detail address, or one that starts with no
        // listed name, always passes.
        result.setPassed(true);
        String detail = detailAddress == null ? "" : detailAddress.trim();
        for (String p : PROVINCES) {
            // Example: detail "浙江省杭州市…" fails with province "江苏省" and passes with "浙江省"; a null
            // province fails every detail that starts with a listed name.
            if (detail.startsWith(p) && (provinceName == null || !provinceName.startsWith(p))) {
                result.setPassed(false);
                result.setErrorMessage("详细地址[" + detailAddress + "]与所选省份[" + provinceName + "]不一致");
                // Stops at the first hit, so only one message is kept.
                break;
            }
        }
        return result;
    }

    /**
     * 校验结果。
     */
    @Data
    public static class ValidationResult {

        private boolean passed;

        private String errorMessage;
    }
}
