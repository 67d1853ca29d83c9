package com.brasanor.tcbj.biz.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Splits a Chinese postal address into its administrative part (province, city, district) and
 * its detail part.
 */
public final class AddressResolutionUtil {

    private static final Pattern ADDRESS = Pattern.compile(
            "^(?<province>[^省]{2,7}省|[^区]{2,8}自治区|北京市|天津市|上海市|重庆市|[^区]{2,3}特别行政区)?"
                    + "(?<city>[^市州区盟]{1,9}(?:市|自治州|地区|盟))?"
                    + "(?<district>[^区县旗市]{1,9}(?:区|县|旗|市))?"
                    + "(?<detail>.*)$");

    private AddressResolutionUtil() {
    }

    /**
     * The address without its leading province, city and district; the address itself (trimmed)
     * when nothing is left after them, and null or blank input as it is.
     */
    public static String extractDetailAddress(String address) {
        if (StringUtils.isBlank(address)) {
            return address;
        }
        String text = address.trim();
        Matcher matcher = ADDRESS.matcher(text);
        if (!matcher.matches()) {
            return text;
        }
        String detail = matcher.group("detail").trim();
        return detail.isEmpty() ? text : detail;
    }
}
