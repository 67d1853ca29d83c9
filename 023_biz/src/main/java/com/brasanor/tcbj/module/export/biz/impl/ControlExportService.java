/*
 * Exports five kinds of control-center data: item amount rules, item amount records, gift results,
 * gift records and gift grant records. Each public method follows the same steps. It reads the
 * current user's organization id and rejects a null one, turns the JSON filter into a request DTO
 * scoped to that organization, and creates its own BaseExportService. Inside the executor callback
 * it fetches one page using the caller's pageNum and pageSize, maps the rows to export VOs with
 * enum descriptions, and passes them to exportUrl; an empty page is recorded through
 * exportService.fail under that export's id.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.constant.AmountStatusEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountGrantIsReturnEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountGrantStatus;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountResultEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountType;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountWayEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.IsMonthSettleEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.OperationTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.TradeTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftGrantRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftResultReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountRuleReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ItemAmountExportDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftGrantRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRuleRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftAmountResultAllExportVo;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftAmountResultExportVo;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftGrantRecordExportVo;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftRecordExportVo;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemAmountRecordVo;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftGrantRecordQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftRecordQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftResultQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlItemAmountRecordQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlItemAmountRuleQueryApi;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.Optional;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.ObjectUtils;

/**
 * 赠金和额度管理
 */
@Service
public class ControlExportService {

    /**
     * Used by the item-amount-record, gift-result and gift-record exports to log the whole query
     * response as JSON before any rows are processed.
     */
    private static final Logger logger = LoggerFactory.getLogger(ControlExportService.class);

    /**
     * Used here only to mark an export as failed, by BaseExportService id, when the queried page
     * has no rows.
     */
    @Resource
    private ExportService exportService;

    /**
     * Supplies the current user's organization id, which every export writes into its request so
     * the query is limited to that organization.
     */
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    /**
     * This field and the four below each back exactly one export method, and each is called once
     * per export with the serialized request and the caller's paging values.
     */
    @Resource
    private ITrControlGiftResultQueryApi trControlGiftResultQueryApi;

    @Resource
    private ITrControlGiftRecordQueryApi controlGiftRecordQueryApi;

    @Resource
    private ITrControlItemAmountRuleQueryApi iTrControlItemAmountRuleQueryApi;

    @Resource
    private ITrControlItemAmountRecordQueryApi iTrControlItemAmountRecordQueryApi;

    @Resource
    private ITrControlGiftGrantRecordQueryApi iTrControlGiftGrantRecordQueryApi;

    /**
     *
     * 额度赠金模块导出
     *
     * @param filter 赠金额度规则查询条件
     * @param pageNum 查询页数
     * @param pageSize 分页大小
     * @return RestResponse<Object>
     */
    public RestResponse<Object> exportItemAmount(String filter, Integer pageNum, Integer pageSize) {
        // The org id is fetched before the filter is parsed here, so a missing organization stops
        // the export before any request object is built.
        Long orgId = (Long) this.customerExtQueryApi.queryCurrentUserOrgId().getData();
        Assert.notNull(orgId, "组织id不允许为空");
        // A null or empty filter gives an empty request, so setOrgId below always has an object.
        TrControlItemAmountRuleReqDto trControlItemAmountRuleReqDto =
            Optional.ofNullable(JSON.parseObject(filter, TrControlItemAmountRuleReqDto.class)).orElseGet(TrControlItemAmountRuleReqDto::new);
        // Any orgId that came in through the filter JSON is overwritten, so a caller cannot widen
        // the query to another organization.
        trControlItemAmountRuleReqDto.setOrgId(orgId);

        // Each call creates a separate BaseExportService, and its id links the failure record in
        // the empty branch to this particular export. The name and the type both come from
        // ITEM_AMOUNT.
        BaseExportService baseExportService = new BaseExportService(ExportTypeEnum.ITEM_AMOUNT.getName(),
            ExportTypeEnum.ITEM_AMOUNT);

        // All querying and file building run inside this callback, which ignores its parameter;
        // the second executor argument is null.
        baseExportService.executor(req -> {
            // The request is serialized again inside the callback, so it reflects the orgId that
            // was set above.
            RestResponse<PageInfo<TrControlItemAmountRuleRespDto>> pageInfoRestResponse =
                this.iTrControlItemAmountRuleQueryApi.queryByPage(JSON.toJsonString(trControlItemAmountRuleReqDto),
                    pageNum, pageSize);
            // Only the rows of the returned page are used; PageInfo totals are not read, so only
            // one page is ever exported.
            List<TrControlItemAmountRuleRespDto> list = pageInfoRestResponse.getData().getList();
            if (CollectionUtils.isNotEmpty(list)) {
                List<ItemAmountExportDto> itemAmountExportDtos = Lists.newArrayList();
                // Copies matching fields from each response into a new ItemAmountExportDto, one
                // per row. Status and month-settle are then overwritten with readable
                // descriptions.
                CubeBeanUtils.copyCollection(itemAmountExportDtos, list, ItemAmountExportDto.class);

                // Groups rows under customerCode concatenated with amountTime. For example,
                // customer "C1" with amountTime "202401" goes under "C1202401". Rows that share a
                // key all take the codes of the first row in that group.
                Map<String, List<TrControlItemAmountRuleRespDto>> collect =
                    list.stream().collect(Collectors.groupingBy(c -> c.getCustomerCode() + c.getAmountTime()));

                itemAmountExportDtos.forEach(c -> {
                    List<TrControlItemAmountRuleRespDto> controlItemAmountRuleEos =
                        collect.getOrDefault(c.getCustomerCode() + c.getAmountTime(), Lists.newArrayList());
                    // The group is checked for emptiness before findFirst().get(), so a DTO
                    // without a matching key keeps the values it was copied with.
                    if (CollectionUtils.isNotEmpty(controlItemAmountRuleEos)) {
                        TrControlItemAmountRuleRespDto controlItemAmountRuleRespDto =
                            controlItemAmountRuleEos.stream().findFirst().get();
                        // Replaces the copied status code with the description from
                        // AmountStatusEnum. The month-settle flag below is handled the same way
                        // through IsMonthSettleEnum.
                        c.setStatus(AmountStatusEnum.enumOf(controlItemAmountRuleRespDto.getStatus()).getDesc());
                        c.setIsMonthSettle(
                            IsMonthSettleEnum.enumOf(controlItemAmountRuleRespDto.getIsMonthSettle()).getDesc());
                    }
                });

                // Passes the decorated DTOs and their class to exportUrl, which produces the
                // export output from them.
                baseExportService.exportUrl(itemAmountExportDtos, ItemAmountExportDto.class);
            } else {
                // An empty or null row list counts as a failure for this export. The message names
                // the export type.
                this.exportService.fail(baseExportService.getId(), "导出" + ExportTypeEnum.ITEM_AMOUNT.getName() + "列表,数据为空");
            }
            // The callback returns null on both branches, so the outcome is reported only through
            // exportUrl or exportService.fail.
            return null;
        }, null);

        // Code "0" is returned once executor returns, and it does not depend on which branch the
        // callback took.
        return new RestResponse<>("0", "导出" + ExportTypeEnum.ITEM_AMOUNT.getName() + "成功");
    }

    /**
     *
     * 额度账户模块导出
     *
     * @param filter 额度账户规则查询条件
     * @param pageNum 查询页数
     * @param pageSize 分页大小
     * @return RestResponse<Object>
     */
    public RestResponse<Object> exportItemAmountRecord(String filter, Integer pageNum, Integer pageSize) {
        // Follows the same org-id check and filter handling as the item amount export.
        Long orgId = (Long) this.customerExtQueryApi.queryCurrentUserOrgId().getData();
        Assert.notNull(orgId, "组织id不允许为空");
        TrControlItemAmountRecordReqDto trControlItemAmountRecordReqDto =
            Optional.ofNullable(JSON.parseObject(filter, TrControlItemAmountRecordReqDto.class)).orElseGet(TrControlItemAmountRecordReqDto::new);
        trControlItemAmountRecordReqDto.setOrgId(orgId);

        // Uses ITEM_AMOUNT_RECORD for both the export name and the export type, with a new
        // instance for each call.
        BaseExportService baseExportService = new BaseExportService(ExportTypeEnum.ITEM_AMOUNT_RECORD.getName(),
            ExportTypeEnum.ITEM_AMOUNT_RECORD);

        baseExportService.executor(req -> {
            RestResponse<PageInfo<TrControlItemAmountRecordRespDto>> pageInfoRestResponse =
                this.iTrControlItemAmountRecordQueryApi
                    .queryByPage(JSON.toJsonString(trControlItemAmountRecordReqDto), pageNum, pageSize);
            // Only the current page's rows are read, and they are taken before the response is
            // logged below.
            List<TrControlItemAmountRecordRespDto> list = pageInfoRestResponse.getData().getList();

            // Logs the entire response, including paging data, as JSON at info level.
            logger.info(ExportTypeEnum.ITEM_AMOUNT_RECORD.getName()+"接口返回参数:{}",JSON.toJsonString(pageInfoRestResponse));

            if (CollectionUtils.isNotEmpty(list)) {
                List<ItemAmountRecordVo> itemAmountRecordVos = Lists.newArrayList();
                CubeBeanUtils.copyCollection(itemAmountRecordVos, list, ItemAmountRecordVo.class);

                // Groups by tradeNo alone. Two records with the same tradeNo therefore both get
                // the operation type, trade type and month from the first one.
                Map<String, List<TrControlItemAmountRecordRespDto>> collect =
                    list.stream().collect(Collectors.groupingBy(c -> c.getTradeNo()));
                itemAmountRecordVos.forEach(c -> {
                    List<TrControlItemAmountRecordRespDto> controlItemAmountRecordEoList =
                        collect.getOrDefault(c.getTradeNo(), Lists.newArrayList());

                    // The emptiness check leaves a VO unchanged when no group matches its tradeNo.
                    if (!CollectionUtils.isEmpty(controlItemAmountRecordEoList)) {
                        TrControlItemAmountRecordRespDto itemAmountRecordRespDto =
                            controlItemAmountRecordEoList.stream().findFirst().get();
                        c.setOperationType(OperationTypeEnum.enumOf(itemAmountRecordRespDto.getOperationType()).getDesc());
                        c.setTradeType(TradeTypeEnum.enumOf(itemAmountRecordRespDto.getTradeType()).getDesc());
                        // Replaces the copied amountTime with the source date formatted as
                        // MONTH_PATTERN, so the exported column holds a month-level value.
                        c.setAmountTime(DateUtil.formatDate(DatePattern.MONTH_PATTERN,
                            itemAmountRecordRespDto.getAmountTime()));
                    }
                });

                // Exports ItemAmountRecordVo rows whose type columns now hold enum descriptions
                // instead of codes.
                baseExportService.exportUrl(itemAmountRecordVos, ItemAmountRecordVo.class);
            } else {
                // Records an empty page as a failed ITEM_AMOUNT_RECORD export, keyed by this
                // BaseExportService's id.
                this.exportService.fail(baseExportService.getId(),
                    "导出" + ExportTypeEnum.ITEM_AMOUNT_RECORD.getName() + "列表,数据为空");
            }
            return null;
        }, null);

        return new RestResponse<>("0", "导出" + ExportTypeEnum.ITEM_AMOUNT_RECORD.getName() + "成功");
    }

    /**
     *
     * 赠金额度列表导出
     *
     * @param filter 赠金额度查询条件
     * @param pageNum 查询页数
     * @param pageSize 分页大小
     * @return RestResponse<Object>
     */
    public RestResponse<Object> exportGiftResult(String filter, Integer pageNum, Integer pageSize) {
        // Unlike the two item exports, the filter is parsed before the org id is fetched; orgId is
        // still forced to the current organization afterwards.
        TrControlGiftResultReqDto giftResultReqDto = Optional.ofNullable(JSON.parseObject(filter, TrControlGiftResultReqDto.class)).orElseGet(TrControlGiftResultReqDto::new);
        Long orgId = (Long) this.customerExtQueryApi.queryCurrentUserOrgId().getData();
        Assert.notNull(orgId, "组织id不允许为空");
        giftResultReqDto.setOrgId(orgId);

        // GIFT_RESULT supplies both the name and the type. The request's type field decides which
        // VO shape is exported.
        BaseExportService baseExportService = new BaseExportService(ExportTypeEnum.GIFT_RESULT.getName(),
            ExportTypeEnum.GIFT_RESULT);

        baseExportService.executor(req -> {
            RestResponse<PageInfo<TrControlGiftResultRespDto>> pageInfoRestResponse =
                this.trControlGiftResultQueryApi.queryByPage(JSON.toJsonString(giftResultReqDto), pageNum, pageSize);

            // The response is logged before the list is taken from it.
            logger.info(ExportTypeEnum.GIFT_RESULT.getName()+"接口返回参数:{}",JSON.toJsonString(pageInfoRestResponse));

            List<TrControlGiftResultRespDto> list = pageInfoRestResponse.getData().getList();
            if (CollectionUtils.isNotEmpty(list)) {

                // 根据导出类型区分按客户汇总导出与按规则明细导出
                if (GiftAmountResultEnum.WAY_02.getType().equals(giftResultReqDto.getType())) {
                    // This summary branch is used only when the request type equals WAY_02's type;
                    // any other value, including null, falls to the detail branch.
                    List<GiftAmountResultAllExportVo> giftAmountResultExportVos = Lists.newArrayList();
                    CubeBeanUtils.copyCollection(giftAmountResultExportVos, list, GiftAmountResultAllExportVo.class);

                    // Groups by customer code alone, so each summary VO takes its amount totals
                    // from the first response row for that customer.
                    Map<String, List<TrControlGiftResultRespDto>> collect =
                        list.stream().collect(Collectors.groupingBy(c -> c.getCustomerCode()));

                    giftAmountResultExportVos.forEach(c -> {
                        List<TrControlGiftResultRespDto> giftResultRespDtos =
                            collect.getOrDefault(c.getCustomerCode(), Lists.newArrayList());

                        // Takes the first row in the group with no emptiness check, unlike the
                        // item amount exports.
                        TrControlGiftResultRespDto giftResultEo = giftResultRespDtos.stream().findFirst().get();
                        // The four money fields (freeze, remain, usable, used) come from
                        // amountMoneyAll. The matching count fields below come from amountNumAll.
                        c.setFreezeAmount(giftResultEo.getAmountMoneyAll().getFreezeAmount());
                        c.setRemainAmount(giftResultEo.getAmountMoneyAll().getRemainAmount());
                        c.setUsableAmount(giftResultEo.getAmountMoneyAll().getUsableAmount());
                        c.setUsedAmount(giftResultEo.getAmountMoneyAll().getUsedAmount());

                        c.setFreezeAmountNum(giftResultEo.getAmountNumAll().getFreezeAmount());
                        c.setRemainAmountNum(giftResultEo.getAmountNumAll().getRemainAmount());
                        c.setUsableAmountNum(giftResultEo.getAmountNumAll().getUsableAmount());
                        c.setUsedAmountNum(giftResultEo.getAmountNumAll().getUsedAmount());
                    });

                    // Exports one summary VO per response row, not one per customer. Rows for the
                    // same customer therefore repeat the same totals.
                    baseExportService.exportUrl(giftAmountResultExportVos, GiftAmountResultAllExportVo.class);
                } else {
                    List<GiftAmountResultExportVo> giftAmountResultExportVos = Lists.newArrayList();
                    CubeBeanUtils.copyCollection(giftAmountResultExportVos, list, GiftAmountResultExportVo.class);

                    // The detail key is ruleId concatenated with customerCode. For example, rule
                    // 12 and customer "C7" give "12C7".
                    Map<String, List<TrControlGiftResultRespDto>> collect =
                        list.stream().collect(Collectors.groupingBy(c -> c.getRuleId() + c.getCustomerCode()));

                    giftAmountResultExportVos.forEach(c -> {
                        List<TrControlGiftResultRespDto> giftResultRespDtos =
                            collect.getOrDefault(c.getRuleId() + c.getCustomerCode(), Lists.newArrayList());

                        // The amount type and status codes become descriptions. The loss and valid
                        // times are copied from the same first row in the group.
                        TrControlGiftResultRespDto giftResultEo = giftResultRespDtos.stream().findFirst().get();
                        c.setAmountType(GiftAmountType.enumOf(giftResultEo.getAmountType()).getDesc());
                        c.setStatus(AmountStatusEnum.enumOf(giftResultEo.getStatus()).getDesc());
                        c.setLoseTime(giftResultEo.getLoseTime());
                        c.setValidTime(giftResultEo.getValidTime());
                    });

                    // The detail branch exports GiftAmountResultExportVo rows through the same
                    // exportUrl path as the summary branch.
                    baseExportService.exportUrl(giftAmountResultExportVos, GiftAmountResultExportVo.class);
                }

            } else {
                this.exportService.fail(baseExportService.getId(),
                    "导出" + ExportTypeEnum.GIFT_RESULT.getName() + "列表,数据为空");
            }
            return null;
        }, null);

        return new RestResponse<>("0", "导出" + ExportTypeEnum.GIFT_RESULT.getName() + "成功");
    }

    /**
     * 
     * 赠金记录列表导出
     * 
     * @param filter 赠金记录查询条件
     * @param pageNum 查询页数
     * @param pageSize 分页大小
     * @return RestResponse<Object>
     */
    public RestResponse<Object> exportGiftRecord(String filter, Integer pageNum, Integer pageSize) {
        // Parses the filter first and then scopes it to the current user's organization, as the
        // gift-result export does.
        TrControlGiftRecordReqDto giftRecordReqDto = Optional.ofNullable(JSON.parseObject(filter, TrControlGiftRecordReqDto.class)).orElseGet(TrControlGiftRecordReqDto::new);
        Long orgId = (Long) this.customerExtQueryApi.queryCurrentUserOrgId().getData();
        Assert.notNull(orgId, "组织id不允许为空");
        giftRecordReqDto.setOrgId(orgId);

        // GIFT_RECORD supplies both the name and the type of this export instance.
        BaseExportService baseExportService = new BaseExportService(ExportTypeEnum.GIFT_RECORD.getName(),
                ExportTypeEnum.GIFT_RECORD);

        baseExportService.executor(req -> {
            RestResponse<PageInfo<TrControlGiftRecordRespDto>> pageInfoRestResponse =
                    this.controlGiftRecordQueryApi.queryByPage(JSON.toJsonString(giftRecordReqDto), pageNum, pageSize);

            logger.info(ExportTypeEnum.GIFT_RECORD.getName()+"接口返回参数:{}",JSON.toJsonString(pageInfoRestResponse));

            // Only the current page's rows are converted; paging totals are ignored.
            List<TrControlGiftRecordRespDto> list = pageInfoRestResponse.getData().getList();
            if (CollectionUtils.isNotEmpty(list)) {
                List<GiftRecordExportVo> giftRecordExportVos = Lists.newArrayList();

                // Builds one VO per response row directly, with no grouping, so every row keeps
                // its own codes.
                for (TrControlGiftRecordRespDto respDto : list) {
                    GiftRecordExportVo giftRecordExportVo = new GiftRecordExportVo();
                    // Copies matching properties first. The four display fields set below then
                    // overwrite the copied values.
                    CubeBeanUtils.copyProperties(giftRecordExportVo, respDto);

                    // Each code is resolved into a nullable enum. The income type is resolved
                    // through OperationTypeEnum, from the incomeType field.
                    GiftAmountType giftAmountType = GiftAmountType.enumOf(respDto.getAmountType());
                    GiftAmountWayEnum tradeTypeEnum = GiftAmountWayEnum.enumOf(respDto.getTradeType());
                    OperationTypeEnum operationTypeEnum = OperationTypeEnum.enumOf(respDto.getIncomeType());

                    // An empty tradeTime becomes an empty string; any other value is formatted
                    // with DATETIME_PATTERN.
                    String tradeTime = ObjectUtils.isEmpty(respDto.getTradeTime()) ? "" : DateUtil.formatDate(DatePattern.DATETIME_PATTERN, respDto.getTradeTime());

                    giftRecordExportVo.setTradeTime(tradeTime);
                    // When an enum is empty, its column is written as an empty string rather than
                    // a description. The trade type and income type columns follow the same rule.
                    giftRecordExportVo.setAmountType(ObjectUtils.isEmpty(giftAmountType) ? "" : giftAmountType.getDesc());
                    giftRecordExportVo.setTradeType(ObjectUtils.isEmpty(tradeTypeEnum) ? "" : tradeTypeEnum.getDesc());
                    giftRecordExportVo.setIncomeType(ObjectUtils.isEmpty(operationTypeEnum) ? "" : operationTypeEnum.getDesc());

                    // VOs are added in response order, so the export keeps the row order of the
                    // page.
                    giftRecordExportVos.add(giftRecordExportVo);
                }

                // Exports the converted gift records. When the page is empty, the fail call below
                // runs instead.
                baseExportService.exportUrl(giftRecordExportVos, GiftRecordExportVo.class);
            } else {
                this.exportService.fail(baseExportService.getId(),
                        "导出" + ExportTypeEnum.GIFT_RECORD.getName() + "列表,数据为空");
            }
            return null;
        }, null);

        return new RestResponse<>("0", "导出" + ExportTypeEnum.GIFT_RECORD.getName() + "成功");
    }

    /**
     * 
     * 赠金额度发放记录导出
     * 
     * @param filter 赠金额度记录查询条件
     * @param pageNum 查询页数
     * @param pageSize 分页大小
     * @return RestResponse<Object>
     */
    public RestResponse<Object> exportGiftGrantRecord(String filter, Integer pageNum, Integer pageSize) {
        // fastjson returns null for null or empty text; that gives an empty request here.
        TrControlGiftGrantRecordReqDto giftGrantRecordReqDto =
            Optional.ofNullable(com.alibaba.fastjson.JSON.parseObject(filter, TrControlGiftGrantRecordReqDto.class)).orElseGet(TrControlGiftGrantRecordReqDto::new);
        // The org id is read after the filter is parsed, and then overwrites any orgId the filter
        // carried.
        Long orgId = (Long) this.customerExtQueryApi.queryCurrentUserOrgId().getData();
        Assert.notNull(orgId, "组织id不允许为空");
        // The request is serialized with the project JSON utility in the callback, even though
        // fastjson parsed it above.
        giftGrantRecordReqDto.setOrgId(orgId);

        BaseExportService baseExportService = new BaseExportService(ExportTypeEnum.GIFT_GRANT.getName(),
            ExportTypeEnum.GIFT_GRANT);

        baseExportService.executor(req -> {
            RestResponse<PageInfo<TrControlGiftGrantRecordRespDto>> pageInfoRestResponse =
                this.iTrControlGiftGrantRecordQueryApi
                    .queryByPage(JSON.toJsonString(giftGrantRecordReqDto), pageNum, pageSize);
            // Uses the page's row list without logging the response, unlike the record and result
            // exports.
            List<TrControlGiftGrantRecordRespDto> list = pageInfoRestResponse.getData().getList();

            if (CollectionUtils.isNotEmpty(list)) {
                List<GiftGrantRecordExportVo> giftGrantRecordExportVos = Lists.newArrayList();
                CubeBeanUtils.copyCollection(giftGrantRecordExportVos, list, GiftGrantRecordExportVo.class);

                // Groups by grantNo. Rows with the same grant number share the codes of the first
                // one.
                Map<String, List<TrControlGiftGrantRecordRespDto>> collect =
                    list.stream().collect(Collectors.groupingBy(c -> c.getGrantNo()));
                giftGrantRecordExportVos.forEach(c -> {
                    List<TrControlGiftGrantRecordRespDto> giftGrantRecordRespDtos =
                        collect.getOrDefault(c.getGrantNo(), Lists.newArrayList());

                    // Takes the first row for this grantNo without an emptiness check, as the
                    // gift-result branches do.
                    TrControlGiftGrantRecordRespDto giftGrantRecordRespDto = giftGrantRecordRespDtos.stream().findFirst().get();
                    c.setAmountType(GiftAmountType.enumOf(giftGrantRecordRespDto.getAmountType()).getDesc());
                    c.setIsReturn(GiftAmountGrantIsReturnEnum.enumOf(giftGrantRecordRespDto.getIsReturn()).getDesc());
                    c.setStatus(GiftAmountGrantStatus.enumOf(giftGrantRecordRespDto.getStatus()).getDesc());
                });

                // Exports the grant-record VOs after the amount type, return flag and status codes
                // have been replaced with descriptions.
                baseExportService.exportUrl(giftGrantRecordExportVos, GiftGrantRecordExportVo.class);
            } else {
                this.exportService.fail(baseExportService.getId(),
                    "导出" + ExportTypeEnum.GIFT_GRANT.getName() + "列表,数据为空");
            }
            return null;
        }, null);

        // Returns the same success shape as the other exports, naming GIFT_GRANT whether or not
        // the page had rows.
        return new RestResponse<>("0", "导出" + ExportTypeEnum.GIFT_GRANT.getName() + "成功");
    }



}
