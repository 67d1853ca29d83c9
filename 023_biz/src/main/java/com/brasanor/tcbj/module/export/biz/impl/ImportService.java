/*
 * Template for spreadsheet imports. execute downloads the file from an allowed server, reads the
 * sheet into the row class configured for the business code, numbers the rows, and hands them to a
 * subclass's definedImport in batches of 1000. Subclasses add rows they reject to a shared error
 * list. Those rows are written to an error workbook, and its URL goes into the response along with
 * the total, failure and success counts. The same error list and string set last for one whole
 * execute call, so later batches see what earlier ones added. The protected helpers check date
 * strings and parse decimals, collecting messages in a StringBuilder.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.NumberUtil;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.com.google.common.collect.Sets;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.center.settlement.api.exception.AssertUtils;
import com.brasanor.tcbj.module.export.biz.constant.ImportTypeEnum;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseDefinedParamDto;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseImportInfoReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseImportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.response.BaseImportRespDto;
import com.brasanor.tcbj.module.export.biz.utils.BeanPropertyNullUtil;
import com.brasanor.tcbj.module.export.biz.utils.EasyPoiExportUtil;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;

/**
 * @description: 业务定制化导入逻辑抽象类
 */
public abstract class ImportService {
    private static final Logger logger = LoggerFactory.getLogger(ImportService.class);
    /**
     * Batch size for definedImport calls and the divisor in getCount.
     */
    private static final Integer PAGE_SIZE = 1000;
    private static final String YMD = "yyyy-MM-dd";
    protected static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";
    protected static final Integer DEF_SCALE = 2;

    /**
     * Allowed file origins, each compared as scheme plus "://" plus authority. A URL whose origin
     * is not listed exactly is refused.
     */
    @Value("${import.file-servers}")
    private List<String> importFileServers;


    /**
     * Any failure, including the empty-data and bad-origin BizExceptions, is caught below and
     * rethrown as one BizException prefixed with the parse-failure message.
     */
    public BaseImportRespDto execute(BaseImportReqDto baseImportReqDto) {
        logger.info("业务导入操作入参数：{}", JSON.toJSON(baseImportReqDto));
        BaseImportRespDto importRespDto = new BaseImportRespDto();
        importRespDto.setOrganizationId(baseImportReqDto.getOrganizationId());
        // try-with-resources closes the download stream on every exit path.
        try (InputStream is = this.getInputStream(baseImportReqDto.getFileUrl())) {

            // The business code selects both the row class and the error-row class; an unknown
            // code fails the assertion.
            ImportTypeEnum importTypeEnum = ImportTypeEnum.forCode(baseImportReqDto.getBusinessCode());
            AssertUtils.notNull(importTypeEnum, "当前导入业务枚举配置异常");
            ImportParams params = new ImportParams();
            // Zero title rows and one header row, so sheet row 1 is the header and data starts on
            // row 2.
            params.setTitleRows(0);
            params.setHeadRows(1);
            List<BaseImportInfoReqDto> importList = ExcelImportUtil.importExcel(is,
                    importTypeEnum.getImportClazz(), params);
            // The returned list replaces the parsed one; the emptiness check and the total count
            // both use it.
            importList = BeanPropertyNullUtil.getAllFieldNullList(importList);
            if (CollectionUtil.isEmpty(importList)) {
                throw new BizException("导入数据不能为空");
            }
            // The counter starts at 1 and is incremented before each use, so the first data row
            // gets 2, matching its spreadsheet row after the header.
            AtomicInteger lineNo = new AtomicInteger(1);
            // Row numbers are set by peek while the list is collected; finalImportList holds the
            // same objects as importList.
            List<BaseImportInfoReqDto> finalImportList = importList.stream().peek(info -> info.setRow(lineNo.incrementAndGet())).collect(Collectors.toList());
            List<BaseImportInfoReqDto> errorList = Lists.newArrayList();
            Set<String> singleCustomerCodes = Sets.newHashSet();
            // 按PAGE_SIZE分批处理
            Stream.iterate(0, n -> n + 1).limit(getCount(importList.size())).forEach(page -> {
                List<Object> list = finalImportList.stream().skip((page) * PAGE_SIZE)
                        .limit(PAGE_SIZE).collect(Collectors.toList());
                // 业务定制化逻辑
                this.definedImport(this.converParamDto(baseImportReqDto), list, errorList, singleCustomerCodes);
            });
            // The error file is produced only when some batch added errors, and failNum is set to
            // the error count only here.
            if (CollectionUtil.isNotEmpty(errorList)) {
                importRespDto.setFailNum(errorList.size());
                String title = importTypeEnum.getName() + "导入错误信息";
                // A timestamp down to milliseconds keeps each error file name distinct.
                String fileName = title + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmssSSS");
                String exportUrl = EasyPoiExportUtil.getExportUrl(errorList, importTypeEnum.getErrorClazz(), null, fileName, "xls");
                importRespDto.setErrorFile(exportUrl);
            }
            // The total is the size of the list returned by BeanPropertyNullUtil, which is the
            // same list that was batched.
            importRespDto.setNum(importList.size());
            // 成功条数 = 总条数 - 失败条数
            importRespDto.setSuccessNum(importRespDto.getNum() - importRespDto.getFailNum());
            return importRespDto;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("文件解析失败，" + e.getMessage());
        }
    }

    /**
     * 组装业务定制化入参对象
     *
     * @param baseImportReqDto 数据监听传递的对象
     */
    protected BaseDefinedParamDto converParamDto(BaseImportReqDto baseImportReqDto) {
        // Passes only the organization id; subclasses can override it to add more. execute calls
        // it once per batch, so each batch gets a new object.
        BaseDefinedParamDto baseDefinedParamDto = new BaseDefinedParamDto();
        baseDefinedParamDto.setOrganizationId(baseImportReqDto.getOrganizationId());
        return baseDefinedParamDto;
    }

    /**
     * 业务定制化逻辑-下游业务定制逻辑
     *
     * @param baseImportReqDto 客户对象传递的业务信息
     * @param list             excel导入list
     * @param errorList        excel错误导入list
     */
    public abstract void definedImport(BaseDefinedParamDto baseImportReqDto, Object list, List<BaseImportInfoReqDto> errorList, Set<String> singleCustomerCodes);


    /**
     * 获取文件流
     *
     * @param fileUrl 文件地址
     * @return 文件输入流
     */
    private InputStream getInputStream(String fileUrl) throws IOException {
        // A malformed URL string throws MalformedURLException, which execute turns into a
        // BizException.
        URL url = new URL(fileUrl);
        // The origin is compared as text, so a URL with an explicit port matches only an entry
        // that includes the same port.
        if (!importFileServers.contains(url.getProtocol() + "://" + url.getAuthority())) {
            throw new BizException("导入的文件不在文件服务器上：" + fileUrl);
        }
        // An HTTP error status (400 and above) makes getInputStream throw an IOException.
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        return conn.getInputStream();
    }

    /**
     * 计算分页数
     *
     * @param size 数据长度
     * @return 分页次数
     */
    private static Integer getCount(Integer size) {
        // Ceiling division: size 1 gives 1, 1000 gives 1, 1001 gives 2, and 0 gives 0.
        return (PAGE_SIZE + size - 1) / PAGE_SIZE;
    }

    /**
     * 校验输入的yyyy-MM-dd 格式日期字符串是否有效
     * <p>
     * 检查输入字符串是否符合格式定义，并且对应的日期是否真实存在。
     * @param input 输入的日期字符串，预期格式为yyyy-MM-dd
     * @return 如果输入的日期字符串有效，返回true；否则返回false
     */
    public boolean isValidDateFormat(String input) {
        // Checks against the yyyy-MM-dd pattern only.
        return isValidDateFormat(input, YMD);
    }

    /**
     * 校验输入的日期字符串是否有效。
     * <p>
     * 检查输入字符串是否符合格式定义，并且对应的日期是否真实存在。
     *
     * @param input         输入的日期字符串。
     * @param pattern       日期字符串的格式，如"yyyy-MM-dd"。
     * @return 如果输入的日期字符串有效，返回“true”；否则，返回“false”。
     */
    public boolean isValidDateFormat(String input, String pattern) {
        // 首先检查输入字符串是否符合格式定义，不符合返回false
        DateFormat sdf = new SimpleDateFormat(pattern);
        // Non-lenient parsing rejects out-of-range fields such as month 13 or day 32 instead of
        // rolling them into the next month or year.
        sdf.setLenient(false);
        try {
            // 以指定格式解析输入字符串，解析成功则说明输入字符串符合格式定义
            ParsePosition pos = new ParsePosition(0);
            // This ParsePosition form does not throw on bad text; it returns null instead.
            Date date = sdf.parse(input, pos);
            // The index must reach the end of the input, so trailing text after a valid date is
            // rejected. A null input throws inside the try and yields false.
            return date != null && pos.getIndex() == input.length();
        } catch (Exception e) {
            // 解析失败或发生异常，说明输入字符串不符合格式定义
            return false;
        }
    }

    /**
     * 将传入的数值字符串转换为BigDecimal，并验证是否符合要求。
     * <p>
     * 当fieldsValue不是数字时，或者小于0或大于limitScale默认2时，
     * 将错误信息添加到StringBuilder中。
     * 函数主要用于处理数值转换和验证。
     * @param sb         用于收集错误信息的StringBuilder。
     * @param fieldsValue 待转换的数值字符串。
     * @param fieldsName 字段名称，用于错误信息中标识。
     * @param allowZero  是否允许零值。
     * @return 转换后的BigDecimal对象，如果转换失败则为null。
     */
    protected BigDecimal tryConverBigDecimalAndCheckScale(StringBuilder sb, String fieldsValue, String fieldsName,
                                                          Integer limitScale, boolean allowZero, boolean allowLessZero) {
        // A null limit means two decimal places.
        limitScale = limitScale == null ? DEF_SCALE : limitScale;
        BigDecimal amount = null;
        // Non-numeric input records a message and returns null, skipping the other checks.
        if (!NumberUtil.isNumber(fieldsValue)) {
            sb.append(fieldsName).append("必须输入数字；");
        } else {
            // The zero and negative checks are alternatives, so at most one of them reports. The
            // scale check is separate and can add a second message.
            amount = new BigDecimal(fieldsValue);
            // 判断是否允许为0
            if (!allowZero && amount.compareTo(BigDecimal.ZERO) == 0) {
                sb.append(fieldsName).append("不能为0；");
            } else if (!allowLessZero && BigDecimal.ZERO.compareTo(amount) > 0) {
                sb.append(fieldsName).append("不能小于0；");
            }
            // Trailing zeros don't count. 1.500 strips to scale 1 and passes with limit 2, while
            // 1.234 has scale 3 and fails. Whole numbers such as 100 strip to a negative scale and
            // always pass.
            if (amount.stripTrailingZeros().scale() > limitScale) {
                sb.append(fieldsName).append("不能大于").append(limitScale).append("位小数；");
            }
        }
        // The parsed value is returned even when messages were added, so callers must check sb to
        // know whether it is valid.
        return amount;
    }

    /**
     * 将传入的数值字符串尝试转换为BigDecimal类型，并进行相应的校验，允许数值为负数。
     * <p>
     * 首先，该函数会检查fieldsValue是否为数字，如果不是数字则记录错误信息。
     * 接着，它会检查转换后的BigDecimal值是否符合允许的零值规则。
     * 最后，它会检查该数值的小数位数是否不超过限制的位数（默认位数为2）。
     * 如果任何检查失败，相应的错误信息将添加到StringBuilder中。
     * 该函数还包含了对limitScale参数的默认处理。
     * @param sb         用于收集错误信息的StringBuilder
     * @param fieldsValue 待转换的数值字符串
     * @param fieldsName  字段名称，用于错误信息中指代当前字段
     * @param limitScale  允许的最大小数位数，如果为null，则使用默认位数DEF_SCALE
     * @param allowZero   是否允许数值为零
     * @param allowLessZero 未使用
     * @return 转换为BigDecimal的数字，如果不是数字则为null
     */
    protected BigDecimal tryConverBigDecimalAndCheckScaleLessZero(StringBuilder sb, String fieldsValue, String fieldsName,
                                                          Integer limitScale, boolean allowZero, boolean allowLessZero) {
        // Same as the method above without the negative check: negative values pass whatever
        // allowLessZero says.
        limitScale = limitScale == null ? DEF_SCALE : limitScale;
        BigDecimal amount = null;
        if (!NumberUtil.isNumber(fieldsValue)) {
            sb.append(fieldsName).append("必须输入数字；");
        } else {
            amount = new BigDecimal(fieldsValue);
            // 判断是否允许为0
            if (!allowZero && amount.compareTo(BigDecimal.ZERO) == 0) {
                sb.append(fieldsName).append("不能为0；");
            }
            // Uses the same stripped-scale rule as above.
            if (amount.stripTrailingZeros().scale() > limitScale) {
                sb.append(fieldsName).append("不能大于").append(limitScale).append("位小数；");
            }
        }
        // The value is returned even when the checks added messages.
        return amount;
    }
}
