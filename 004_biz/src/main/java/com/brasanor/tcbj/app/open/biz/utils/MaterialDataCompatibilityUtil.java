/*
 * Fills gaps in a string-keyed material record so that inputs which omit fields still carry
 * values. processCompatibility mutates the given map in place through a fixed sequence of steps
 * and returns the same map. Each step writes a key only when its current value is null or empty.
 * Defaults are either constants or derived from sibling fields through small lookup helpers. Later
 * steps read values that earlier steps may have filled, so the order of calls matters. Keys come
 * partly from DBItemEnum codes and partly from literal names such as SAP_CODE and UNIT_NAME.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import com.brasanor.tcbj.center.openapi.api.exception.DBItemEnum;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 物料数据入参向下兼容处理工具类
 * 用于对入参中缺少的字段填充默认值
 */
public class MaterialDataCompatibilityUtil {

    private static final Logger logger = LoggerFactory.getLogger(MaterialDataCompatibilityUtil.class);

    /**
     * 处理物料数据兼容性问题
     * 对缺失字段进行默认值填充和合理处理
     * 
     * @param dataMap 原始数据Map
     * @return 处理后的数据Map
     */
    public static Map<String, String> processCompatibility(Map<String, String> dataMap) {
        // A null map is returned as is. A non-null map must accept put, because the steps write
        // into it directly.
        if (dataMap == null) {
            return dataMap;
        }

        // 1. 处理商品状态字段
        processStatusField(dataMap);
        
        // 2. 处理组织ID字段
        processOrgIdField(dataMap);
        
        // 3. 处理品牌代码字段
        processBrandCodeField(dataMap);
        
        // 4. 处理单位字段
        processUnitField(dataMap);
        
        // 5. 处理条形码字段
        processBarcodeField(dataMap);
        
        // 6. 处理使用类型字段
        processUseTypeField(dataMap);
        
        // 7. 处理最小包装数字段
        processMinUnitField(dataMap);
        
        // 8. 处理产品扩展字段
        processProductExtensionFields(dataMap);

        // 9. 处理新增的字段结构
        processNewFieldStructure(dataMap);

        logger.debug("数据兼容性处理完成: {}", dataMap);
        // The returned reference is the caller's own map, so a caller that ignores the return
        // value still sees the filled fields.
        return dataMap;
    }

    /**
     * 处理商品状态字段
     * 如果适用状态为空，默认为"Active"
     */
    private static void processStatusField(Map<String, String> dataMap) {
        String status = dataMap.get(DBItemEnum.MATERIAL_STATUS.getCode());
        // StringUtils.isEmpty treats only null and "" as empty, so a whitespace-only status such
        // as " " is kept rather than defaulted. The same test is used by every step below.
        if (StringUtils.isEmpty(status)) {
            dataMap.put(DBItemEnum.MATERIAL_STATUS.getCode(), "Active");
            logger.debug("设置默认物料状态: Active");
        }
    }

    /**
     * 处理组织ID字段
     * 如果组织ID为空，使用默认组织代码
     */
    private static void processOrgIdField(Map<String, String> dataMap) {
        String orgId = dataMap.get(DBItemEnum.ORGID.getCode());
        if (StringUtils.isEmpty(orgId)) {
            // The fixed organization code is written only when the key is absent or empty; an
            // existing value is never overwritten.
            dataMap.put(DBItemEnum.ORGID.getCode(), "1-1JK1"); // 默认组织代码
        }
    }

    /**
     * 处理品牌代码字段
     * 如果品牌代码为空，尝试从品牌名称生成或使用默认值
     */
    private static void processBrandCodeField(Map<String, String> dataMap) {
        String brandCode = dataMap.get(DBItemEnum.CFPINPAIDNUM.getCode());
        // Tried in order: keep an existing code, else generate one from the brand name, else set
        // both code and name to fixed defaults. Whenever the code started empty, both keys are
        // non-empty after this step.
        if (StringUtils.isEmpty(brandCode)) {
            String brandName = dataMap.get(DBItemEnum.CFPINPAINAME.getCode());
            if (StringUtils.isNotEmpty(brandName)) {
                // 从品牌名称生成编码
                String generatedCode = generateBrandCode(brandName);
                dataMap.put(DBItemEnum.CFPINPAIDNUM.getCode(), generatedCode);
                logger.debug("生成品牌代码: {} for 品牌名称: {}", generatedCode, brandName);
            } else {
                // 使用默认品牌代码
                dataMap.put(DBItemEnum.CFPINPAIDNUM.getCode(), "DEFAULT");
                dataMap.put(DBItemEnum.CFPINPAINAME.getCode(), "默认品牌");
                logger.warn("品牌名称为空，使用默认品牌");
            }
        }
    }

    /**
     * 处理单位字段（原有字段和映射字段）
     * 如果单位字段为空，根据产品规格推断或使用默认值
     */
    private static void processUnitField(Map<String, String> dataMap) {
        // 处理单位类型字段
        String unit = dataMap.get(DBItemEnum.UNITTYPE.getCode());
        // When the unit is empty, the spec decides it and the same value is also written under the
        // DBItemEnum unit-name key. For example, spec "2kg/袋" gives KG for both keys, and with no
        // spec both become PCS.
        if (StringUtils.isEmpty(unit)) {
            String prodSpec = dataMap.get(DBItemEnum.PRODSPEC.getCode());
            if (StringUtils.isNotEmpty(prodSpec)) {
                // 从规格中推断单位
                String defaultUnit = extractUnitFromSpec(prodSpec);
                dataMap.put(DBItemEnum.UNITTYPE.getCode(), defaultUnit);
                // 同步设置单位名称字段
                dataMap.put(DBItemEnum.UNIT_NAME.getCode(), defaultUnit);
                logger.debug("从规格中提取单位: {} from {}", defaultUnit, prodSpec);
            } else {
                // 使用默认单位
                dataMap.put(DBItemEnum.UNITTYPE.getCode(), "PCS");
                dataMap.put(DBItemEnum.UNIT_NAME.getCode(), "PCS");
            }
        }
    }

    /**
     * 处理条形码字段
     * 如果条形码为空，保持原状
     */
    private static void processBarcodeField(Map<String, String> dataMap) {
        String barcode = dataMap.get(DBItemEnum.BARCODE.getCode());
        // Only logs. The barcode key is never written, so an empty barcode reaches the caller
        // unchanged.
        if (StringUtils.isEmpty(barcode)) {
            logger.debug("条形码字段为空，保持原状");
        }
    }

    /**
     * 处理使用类型字段
     * 如果使用类型为空，根据物料类型推断
     */
    private static void processUseTypeField(Map<String, String> dataMap) {
        String useType = dataMap.get(DBItemEnum.USETYPE.getCode());
        if (StringUtils.isEmpty(useType)) {
            String prodType = dataMap.get(DBItemEnum.ORDERPRODTYPE.getCode());
            // A non-empty use type is kept. Otherwise an ORDERPRODTYPE of "PRODUCT" in any case,
            // such as "product", gives 固体制剂. Anything else, including null, gives 其他, since
            // equalsIgnoreCase called on the literal is null-safe.
            if ("PRODUCT".equalsIgnoreCase(prodType)) {
                dataMap.put(DBItemEnum.USETYPE.getCode(), "固体制剂");
            } else {
                dataMap.put(DBItemEnum.USETYPE.getCode(), "其他");
            }
        }
    }

    /**
     * 处理最小包装数字段
     * 如果最小包装数为空，默认为1
     */
    private static void processMinUnitField(Map<String, String> dataMap) {
        String minUnit = dataMap.get(DBItemEnum.FNUMBER_MINUNIT.getCode());
        if (StringUtils.isEmpty(minUnit)) {
            dataMap.put(DBItemEnum.FNUMBER_MINUNIT.getCode(), "1");
            logger.debug("设置默认最小包装数: 1");
        }
    }

    /**
     * 处理产品扩展字段
     * 处理产品相关的特殊字段
     */
    private static void processProductExtensionFields(Map<String, String> dataMap) {
        // 产品编号字段，如果为空则使用物料编码（物料编码为空时设为空串）
        String prodNum = dataMap.get(DBItemEnum.PRODNUM.getCode());
        if (StringUtils.isEmpty(prodNum)) {
            String prodno = dataMap.get(DBItemEnum.ZNUMBER.getCode());
            // When ZNUMBER is absent the key is still written, holding "". PRODNUM is then present
            // in the map while its value stays empty.
            dataMap.put(DBItemEnum.PRODNUM.getCode(), StringUtils.defaultString(prodno, ""));
        }

        // 产品系列字段，如果为空则设置默认值
        String prodLine = dataMap.get(DBItemEnum.PRODLINE.getCode());
        if (StringUtils.isEmpty(prodLine)) {
            dataMap.put(DBItemEnum.PRODLINE.getCode(), "默认系列");
        }
    }

    /**
     * 处理新增的字段结构
     */
    private static void processNewFieldStructure(Map<String, String> dataMap) {
        // 处理SAP编码字段 - 映射到物料编码
        processSapCodeField(dataMap);

        // 处理剂型名称字段
        processUseTypeNameField(dataMap);

        // 处理单位名称字段
        processUnitNameField(dataMap);

        // 处理产品类型代码字段
        processProductTypeCodeField(dataMap);

        // 处理EAS旧编码字段 - 映射到长编码
        processOldEasCodeField(dataMap);

        // 处理产品短代码字段 - 映射到物料编码
        processProductShortCodeField(dataMap);
    }

    /**
     * 处理SAP编码字段
     */
    private static void processSapCodeField(Map<String, String> dataMap) {
        // SAP_CODE is copied from ZNUMBER only when SAP_CODE is empty and ZNUMBER is not. With
        // both empty, nothing is written.
        String sapCode = dataMap.get("SAP_CODE");
        if (StringUtils.isEmpty(sapCode)) {
            String prodno = dataMap.get(DBItemEnum.ZNUMBER.getCode());
            if (StringUtils.isNotEmpty(prodno)) {
                dataMap.put("SAP_CODE", prodno);
                logger.debug("使用产品编码作为SAP编码: {}", prodno);
            }
        }
    }

    /**
     * 处理剂型名称字段
     */
    private static void processUseTypeNameField(Map<String, String> dataMap) {
        String useTypeName = dataMap.get("USE_TYPE_NAME");
        if (StringUtils.isEmpty(useTypeName)) {
            // Runs after processUseTypeField, which has already filled USETYPE if it was empty, so
            // the name comes from that value. For example, no USETYPE plus ORDERPRODTYPE "PRODUCT"
            // gives USETYPE 固体制剂, which maps to the name 固体制剂, while a code "tab" maps to 片剂.
            String useType = dataMap.get(DBItemEnum.USETYPE.getCode());
            if (StringUtils.isNotEmpty(useType)) {
                // 根据剂型代码映射名称
                String typeName = mapUseTypeToName(useType);
                dataMap.put("USE_TYPE_NAME", typeName);
                logger.debug("设置剂型名称: {} for 剂型代码: {}", typeName, useType);
            } else {
                dataMap.put("USE_TYPE_NAME", "其他");
            }
        }
    }

    /**
     * 处理单位名称字段
     */
    private static void processUnitNameField(Map<String, String> dataMap) {
        String unitName = dataMap.get("UNIT_NAME");
        if (StringUtils.isEmpty(unitName)) {
            // Reads the unit after processUnitField has run, so a unit inferred from the spec
            // feeds this mapping. Spec "500ml" gives unit ML, which maps to 毫升 if UNIT_NAME is
            // still empty here.
            String unit = dataMap.get(DBItemEnum.UNITTYPE.getCode());
            if (StringUtils.isNotEmpty(unit)) {
                // 单位代码到名称的映射
                String mappedName = mapUnitToName(unit);
                dataMap.put("UNIT_NAME", mappedName);
                logger.debug("设置单位名称: {} for 单位代码: {}", mappedName, unit);
            } else {
                dataMap.put("UNIT_NAME", "个");
            }
        }
    }

    /**
     * 处理产品类型代码字段
     */
    private static void processProductTypeCodeField(Map<String, String> dataMap) {
        String prodTypeCode = dataMap.get("PROD_TYPE_CODE");
        if (StringUtils.isEmpty(prodTypeCode)) {
            // Reads the same ORDERPRODTYPE value used for the use type. For example, "原料药" maps to
            // MATERIAL, and an empty type gives PRODUCT.
            String prodTypeName = dataMap.get(DBItemEnum.ORDERPRODTYPE.getCode());
            if (StringUtils.isNotEmpty(prodTypeName)) {
                // 根据产品类型名称映射代码
                String typeCode = mapProductTypeNameToCode(prodTypeName);
                dataMap.put("PROD_TYPE_CODE", typeCode);
                logger.debug("设置产品类型代码: {} for 产品类型名称: {}", typeCode, prodTypeName);
            } else {
                dataMap.put("PROD_TYPE_CODE", "PRODUCT");
            }
        }
    }

    /**
     * 处理EAS旧编码字段
     */
    private static void processOldEasCodeField(Map<String, String> dataMap) {
        String oldEasCode = dataMap.get("OLD_EAS_CODE");
        if (StringUtils.isEmpty(oldEasCode)) {
            // OLD_EAS_CODE is copied from FNUMBER only when it is empty and FNUMBER is not;
            // otherwise nothing is written.
            String fnumber = dataMap.get(DBItemEnum.FNUMBER.getCode());
            if (StringUtils.isNotEmpty(fnumber)) {
                dataMap.put("OLD_EAS_CODE", fnumber);
                logger.debug("使用长编码作为旧EAS编码: {}", fnumber);
            }
        }
    }

    /**
     * 处理产品短代码字段
     */
    private static void processProductShortCodeField(Map<String, String> dataMap) {
        String shortCode = dataMap.get("PRODUCT_SHORT_CODE");
        if (StringUtils.isEmpty(shortCode)) {
            // Like SAP_CODE, this also copies ZNUMBER, so when both keys start empty they end up
            // holding the same value.
            String prodno = dataMap.get(DBItemEnum.ZNUMBER.getCode());
            if (StringUtils.isNotEmpty(prodno)) {
                dataMap.put("PRODUCT_SHORT_CODE", prodno);
                logger.debug("使用物料编码作为产品短编码: {}", prodno);
            }
        }
    }

    /**
     * 根据剂型代码映射剂型名称
     */
    private static String mapUseTypeToName(String useTypeCode) {
        if (StringUtils.isEmpty(useTypeCode)) {
            return "其他";
        }

        // Matching is case-insensitive through toUpperCase, so "cap" gives 胶囊. The Chinese case
        // 固体制剂 is unaffected by upper-casing and maps to itself, and any unknown code is passed
        // through unchanged.
        switch (useTypeCode.toUpperCase()) {
            case "TAB": return "片剂";
            case "CAP": return "胶囊";
            case "SOL": return "溶液";
            case "POW": return "粉剂";
            case "GRA": return "颗粒";
            case "INJ": return "注射剂";
            case "SYR": return "糖浆";
            case "OIN": return "软膏";
            case "固体制剂": return "固体制剂";
            default: return useTypeCode; // 如果没有匹配，返回原代码
        }
    }

    /**
     * 根据单位代码映射单位名称
     */
    private static String mapUnitToName(String unitCode) {
        if (StringUtils.isEmpty(unitCode)) {
            return "个";
        }

        // Same upper-cased lookup: "bot" gives 瓶 and "kg" gives 千克, while an unlisted code such as
        // "DOZ" comes back as given.
        switch (unitCode.toUpperCase()) {
            case "PCS": return "个";
            case "BOT": return "瓶";
            case "BOX": return "盒";
            case "BAG": return "袋";
            case "TAB": return "片";
            case "CAP": return "粒";
            case "KG": return "千克";
            case "G": return "克";
            case "L": return "升";
            case "ML": return "毫升";
            case "KAN": return "罐";
            default: return unitCode; // 如果没有匹配，返回原代码
        }
    }

    /**
     * 根据产品类型名称映射代码
     */
    private static String mapProductTypeNameToCode(String typeName) {
        if (StringUtils.isEmpty(typeName)) {
            return "PRODUCT";
        }

        // Checks run in the order PRODUCT, SERVICE, MATERIAL, so a name containing both 产品 and 服务
        // yields PRODUCT. The Chinese tests are substring matches, but the English ones need the
        // whole string, case-insensitively. For example, "service" gives SERVICE, while "services"
        // falls to the PRODUCT default.
        if (typeName.contains("产品") || typeName.equalsIgnoreCase("PRODUCT")) {
            return "PRODUCT";
        } else if (typeName.contains("服务") || typeName.equalsIgnoreCase("SERVICE")) {
            return "SERVICE";
        } else if (typeName.contains("原料") || typeName.equalsIgnoreCase("MATERIAL")) {
            return "MATERIAL";
        }

        return "PRODUCT"; // 默认为产品
    }

    /**
     * 从产品规格中提取单位
     */
    private static String extractUnitFromSpec(String prodSpec) {
        // Tests run top to bottom and the first hit wins, which is why kg comes before g and ml
        // before l. "2kg" gives KG, "500ml" gives ML, "1.5L" gives L and "10片" gives TAB. Matching
        // is by substring, so a g anywhere in the spec selects G.
        if (StringUtils.isEmpty(prodSpec)) {
            return "PCS";
        }

        // 简单的单位提取逻辑
        if (prodSpec.contains("kg") || prodSpec.contains("KG")) {
            return "KG";
        } else if (prodSpec.contains("g") || prodSpec.contains("G")) {
            return "G";
        } else if (prodSpec.contains("ml") || prodSpec.contains("ML")) {
            return "ML";
        } else if (prodSpec.contains("l") || prodSpec.contains("L")) {
            return "L";
        } else if (prodSpec.contains("瓶")) {
            return "BOT";
        } else if (prodSpec.contains("盒") || prodSpec.contains("BOX")) {
            return "BOX";
        } else if (prodSpec.contains("片") || prodSpec.contains("粒")) {
            return "TAB";
        }

        return "PCS"; // 默认单位
    }

    /**
     * 从品牌名称生成品牌代码
     */
    private static String generateBrandCode(String brandName) {
        if (StringUtils.isEmpty(brandName)) {
            return "DEFAULT";
        }

        // Reduces the name to letters and digits, keeps the first three characters, upper-cases
        // them, then strips anything outside A-Z and 0-9. "健康宝" becomes "JKB", and "ab健康" becomes
        // "abJ" and then "ABJ". A name of only punctuation becomes "" and falls back to DEFAULT,
        // as does any exception.
        try {
            // 中文转拼音开头字母
            String pinyin = convertChineseToPinyin(brandName);

            // 取拼音前3位并转大写字母
            String code = pinyin.length() > 3 ? pinyin.substring(0, 3) : pinyin;
            String result = code.toUpperCase().replaceAll("[^A-Z0-9]", "");

            return StringUtils.isEmpty(result) ? "DEFAULT" : result;
        } catch (Exception e) {
            logger.warn("品牌代码生成失败，使用默认值: {}, 错误: {}", brandName, e.getMessage());
            return "DEFAULT";
        }
    }

    /**
     * 中文字符转拼音开头字母
     */
    private static String convertChineseToPinyin(String chinese) {
        if (StringUtils.isEmpty(chinese)) {
            return "";
        }

        StringBuilder result = new StringBuilder();

        // Each char is handled on its own. Chars in the checked ideograph range become one letter
        // via getSimplePinyin, and ASCII letters and digits are copied as is. Everything else,
        // including spaces and full-width characters, is dropped.
        for (int i = 0; i < chinese.length(); i++) {
            char c = chinese.charAt(i);
            if (c >= 0x4E00 && c <= 0x9FA5) { // 中文字符范围
                // 简单的拼音映射表（取常用字的拼音首字母）
                String pinyin = getSimplePinyin(c);
                result.append(pinyin);
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                result.append(c);
            }
        }

        return result.toString();
    }

    /**
     * 获取汉字的简单拼音首字母
     * 这里提供常用字的映射，实际项目中可以使用专门的拼音库
     */
    private static String getSimplePinyin(char c) {
        // 常用汉字拼音首字母映射表
        switch (c) {
            case '一': return "Y";
            case '二': return "E";
            case '三': return "S";
            case '四': return "S";
            case '五': return "W";
            case '六': return "L";
            case '七': return "Q";
            case '八': return "B";
            case '九': return "J";
            case '十': return "S";
            case '东': return "D";
            case '西': return "X";
            case '南': return "N";
            case '北': return "B";
            case '中': return "Z";
            case '乐': return "L";
            case '和': return "H";
            case '多': return "D";
            case '汇': return "H";
            case '诚': return "C";
            case '健': return "J";
            case '康': return "K";
            case '美': return "M";
            case '好': return "H";
            case '佳': return "J";
            case '优': return "Y";
            case '宝': return "B";
            case '安': return "A";
            case '福': return "F";
            case '寿': return "S";
            case '喜': return "X";
            case '财': return "C";
            case '德': return "D";
            case '仁': return "R";
            case '信': return "X";
            case '红': return "H";
            case '蓝': return "L";
            case '绿': return "L";
            case '黄': return "H";
            case '白': return "B";
            case '黑': return "H";
            default:
                // 对于其他汉字，使用Unicode范围简单映射
                int unicode = (int) c;
                // Chars not in the table get a letter from their offset into one of several
                // blocks, modulo 26. For example, U+4E01 is offset 1 from 0x4E00 and gives B. The
                // caller passes only chars up to 0x9FA5, so the final fallback subtracts 0x8800
                // from a larger value and stays non-negative.
                if (unicode >= 0x4E00 && unicode <= 0x5200) return String.valueOf((char)('A' + (unicode - 0x4E00) % 26));
                if (unicode >= 0x5200 && unicode <= 0x6400) return String.valueOf((char)('A' + (unicode - 0x5200) % 26));
                if (unicode >= 0x6400 && unicode <= 0x7600) return String.valueOf((char)('A' + (unicode - 0x6400) % 26));
                if (unicode >= 0x7600 && unicode <= 0x8800) return String.valueOf((char)('A' + (unicode - 0x7600) % 26));
                return String.valueOf((char)('A' + (unicode - 0x8800) % 26));
        }
    }
}
