/*
 * Runs one anchored regex over the trimmed address. Its five named groups run in order: province,
 * city, county, town and village. All groups except village are optional, and most of their
 * alternatives are lazy, so each group takes the shortest prefix that ends in its suffix. The
 * parts go into an insertion-ordered map, with blank parts turned into null.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 按行政区划后缀拆分地址：province、city、county、town、village。
 */
public class AddressResolutionUtil {

    /**
     * Example: "浙江省杭州市西湖区文三路" gives province 浙江省, city 杭州市, county 西湖区, town null and village 文三路.
     */
    private static final Pattern ADDRESS = Pattern.compile(
            "(?<province>[^省]+自治区|.*?省|.*?行政区|北京市|天津市|上海市|重庆市)?"
                    + "(?<city>[^市]+自治州|.*?地区|.*?行政单位|.+?盟|市辖区|.*?市)?"
                    + "(?<county>[^县]+?县|.+?区|.+?市|.+?旗|.+?海域|.+?岛)?"
                    + "(?<town>[^区]+?区|.+?镇|.+?乡|.+?街道)?"
                    + "(?<village>.*)");

    private AddressResolutionUtil() {
    }

    /**
     * 拆分结果（一条）；地址为空或无法拆出省市区时返回空列表。
     */
    public static List<Map<String, String>> addressResolution(String address) {
        List<Map<String, String>> list = new ArrayList<>();
        // Null or blank input returns the empty list without running the regex.
        if (address == null || address.trim().isEmpty()) {
            return list;
        }
        Matcher m = ADDRESS.matcher(address.trim());
        // Because every group is optional and village is ".*", any address without a line break
        // matches; the real filter is the check below.
        if (m.matches()) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("province", trim(m.group("province")));
            row.put("city", trim(m.group("city")));
            row.put("county", trim(m.group("county")));
            row.put("town", trim(m.group("town")));
            row.put("village", trim(m.group("village")));
            // A row with no province, city or county is dropped, so "文三路" alone yields an empty
            // list; at most one row is ever added.
            if (row.get("province") != null || row.get("city") != null || row.get("county") != null) {
                list.add(row);
            }
        }
        return list;
    }

    /**
     * Unlike String.trim, this turns blank into null, which the presence check above relies on.
     */
    private static String trim(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }
}
