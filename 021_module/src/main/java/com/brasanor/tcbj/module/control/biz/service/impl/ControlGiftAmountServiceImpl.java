/*
 * Spring service for the gift-quota control center that stamps the current user's organization id
 * onto requests and forwards rule, result, freeze, ledger, grant-record and config operations to
 * remote control APIs. Page queries parse a JSON filter into a request DTO, overwrite its orgId
 * and re-serialize it before delegating. The two Excel imports read the sheet with EasyPOI (one
 * header row, no title rows), register an import record to get an import id, and hand rows, org,
 * tenant and that id to the import API. The two Excel lookups resolve customer or item codes
 * against remote services, split rows into accepted results and remarked failures, export the
 * failures to a file and return its URL with the counts.
 */
package com.brasanor.tcbj.module.control.biz.service.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.ITrControlGiftConfigApi;
import com.brasanor.tcbj.center.control.api.ITrControlGiftGrantRecordApi;
import com.brasanor.tcbj.center.control.api.ITrControlGiftResultApi;
import com.brasanor.tcbj.center.control.api.ITrControlGiftRuleApi;
import com.brasanor.tcbj.center.control.api.ITrControlItemAmountImportApi;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleExitClashEnum;
import com.brasanor.tcbj.center.control.api.dto.request.BizContolGiftReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftConfigReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftFreezeRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftGrantRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftResultReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftRuleReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountImportReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizContolGiftRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizControlGiftGrantRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftConfigRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftFreezeRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftGrantRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRuleRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.CustomerExportVo;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftAmountResultImportVo;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftGrantRecordImportVo;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemExportVo;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftConfigQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftFreezeRecordQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftGrantRecordQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftRecordQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftResultQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftRuleQueryApi;
import com.brasanor.tcbj.module.control.biz.service.IControlGiftAmountService;
import com.brasanor.tcbj.module.control.biz.utils.BeanPropertyNullUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerTypeQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.api.dto.request.ItemShopQueryReqDto;
import com.yx.tcbj.center.api.query.IItemCenterQueryApi;
import com.yx.tcbj.center.customer.api.query.ICustomerAreaQueryExtApi;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * 管控中心，赠品额度管理实现
 */
@Service
public class ControlGiftAmountServiceImpl implements IControlGiftAmountService {
    private static Logger logger = LoggerFactory.getLogger(ControlGiftAmountServiceImpl.class);
    @Resource
    private ITrControlGiftRuleApi trControlGiftRuleApi;
    @Resource
    private ITrControlGiftRuleQueryApi trControlGiftRuleQueryApi;
    @Resource
    private ITrControlGiftResultQueryApi trControlGiftResultQueryApi;
    @Resource
    private ITrControlGiftResultApi trControlGiftResultApi;
    @Resource
    private ITrControlGiftFreezeRecordQueryApi trControlGiftFreezeRecordQueryApi;
    @Resource
    private ITrControlGiftGrantRecordQueryApi trControlGiftGrantRecordQueryApi;
    @Resource
    private ITrControlGiftGrantRecordApi trControlGiftGrantRecordApi;
    @Resource
    private ITrControlGiftConfigApi trControlGiftConfigApi;
    @Resource
    private ITrControlGiftConfigQueryApi trControlGiftConfigQueryApi;
    /**
     * Source of the current user's organization id; most methods here call queryCurrentUserOrgId
     * and overwrite any orgId already present on the incoming DTO with it.
     */
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;
    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private ITrControlGiftRecordQueryApi controlGiftRecordQueryApi;
    /**
     * Supplies the tenant id that both Excel imports attach to their BizImportDataReqDto.
     */
    @Resource
    private IContext context;

    /**
     * Creates the file-import record for both imports; the Long it returns becomes the importId
     * passed to the downstream import call.
     */
    @Resource
    private ITrControlItemAmountImportApi controlItemAmountImportApi;

    // 导入商品
    @Resource
    private IItemCenterQueryApi itemCenterQueryApi;
    /**
     * Used only by queryItemByExcel to find the organization's shops, of which the first is used
     * for the item lookup.
     */
    @Resource
    private IShopExtQueryApi shopExtQueryApi;


    /**
     * Resolves customer type ids to names for the customers accepted in queryCustomerByExcel.
     */
    @Resource
    private ICustomerTypeQueryApi customerTypeQueryApi;
    /**
     * Returns customer regions keyed by customer id, used to fill region names and codes on
     * accepted customers.
     */
    @Resource
    private ICustomerAreaQueryExtApi customerAreaQueryExtApi;



    /**
     * 新增赠品额度规则
     *
     * @param addReqDto
     * @return
     */
    @Override
    public RestResponse<Void> addTrControlGiftRule(BizContolGiftReqDto addReqDto) {
        // The org id from the current user replaces whatever orgId the caller sent, so rules are
        // always created under the caller's own organization.
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        addReqDto.setOrgId(orgId);

        // The remote call both saves and reports conflicts: its data carries an isExistClash flag
        // plus the conflicting areas, customers or neither.
        RestResponse<BizChangeRuleResultRespDto<TrControlGiftAreaRespDto, TrControlGiftCustomerRespDto, TrControlGiftRuleRespDto>> result = trControlGiftRuleApi.addTrControlGiftRule(addReqDto);
        // Any non-success code is passed back with its message unchanged and the data is not read,
        // so the clash handling below only runs on a successful call.
        if (!RestResponse.SUCCEED.getResultCode().equals(result.getResultCode())) {
            return new RestResponse<>(result.getResultCode(), result.getResultMsg());
        }

        // The message prefix is built up front but is only returned when a clash is reported;
        // otherwise it is discarded.
        StringBuilder desc = new StringBuilder("该客户维度已经存在赠品额度规则（且已启用状态），不能重复创建。\n" + "冲突内容：");


        // Conflict detail has a fixed precedence: area codes if any are listed, else customer
        // names, else the rule clashed for all customers; only one of the three is appended.
        if (result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())) {
            // 指定区域冲突
            if (!ObjectUtils.isEmpty(result.getData().getAreaList())) {
                List<String> collect = result.getData().getAreaList().stream().map(c -> {
                    return c.getAreaCode();
                }).collect(Collectors.toList());
                // The list is appended via List.toString, so areas A01 and A02 yield "指定区域：[A01,
                // A02]".
                desc.append("指定区域：" + collect);
            } else if (!ObjectUtils.isEmpty(result.getData().getCustomerList())) {
                List<String> collect = result.getData().getCustomerList().stream().map(c -> {
                    return c.getCustomerName();
                }).collect(Collectors.toList());
                desc.append("指定客户客户：" + collect);
            } else {
                desc.append("全部客户");
            }
        }

        // The clash flag is checked again to pick the reply: no clash gives code "0" with
        // "success", a clash gives code "0001" with the built message.
        return !result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue()) ? new RestResponse<>("0", "success") : new RestResponse<>("0001", desc.toString());
    }

    /**
     * 修改赠品额度规则
     *
     * @param modifyReqDto
     * @return
     */
    @Override
    public RestResponse<Object> modifyTrControlGiftRule(BizContolGiftReqDto modifyReqDto) {
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        modifyReqDto.setOrgId(orgId);
        // Same flow as addTrControlGiftRule: org id overwritten, remote errors passed through, and
        // the same clash message text and "0"/"0001" codes on a successful call.
        RestResponse<BizChangeRuleResultRespDto<TrControlGiftAreaRespDto, TrControlGiftCustomerRespDto, TrControlGiftRuleRespDto>> result = trControlGiftRuleApi.modifyTrControlGiftRule(modifyReqDto);
        if (!RestResponse.SUCCEED.getResultCode().equals(result.getResultCode())) {
            return new RestResponse<>(result.getResultCode(), result.getResultMsg());
        }
        StringBuilder desc = new StringBuilder("该客户维度已经存在赠品额度规则（且已启用状态），不能重复创建。\n" + "冲突内容：");
        if (result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())) {
            // 指定区域冲突
            if (!ObjectUtils.isEmpty(result.getData().getAreaList())) {
                List<String> collect = result.getData().getAreaList().stream().map(c -> {
                    return c.getAreaCode();
                }).collect(Collectors.toList());
                desc.append("指定区域：" + collect);
            } else if (!ObjectUtils.isEmpty(result.getData().getCustomerList())) {
                List<String> collect = result.getData().getCustomerList().stream().map(c -> {
                    return c.getCustomerName();
                }).collect(Collectors.toList());
                desc.append("指定客户客户：" + collect);
            } else {
                desc.append("全部客户");
            }
        }
        return !result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue()) ? new RestResponse<>("0", "success") : new RestResponse<>("0001", desc.toString());
    }

    /**
     * 删除赠品额度规则
     *
     * @param ids
     * @return
     */
    @Override
    public RestResponse<Void> removeTrControlGiftRule(String ids) {
        // Pure pass-through of the id string; the second argument is always null here, and no org
        // id is applied.
        return trControlGiftRuleApi.removeTrControlGiftRule(ids, null);
    }

    /**
     * 根据id，查询赠品额度规则
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<BizContolGiftRespDto> queryById(Long id) {
        // Delegates directly without applying the caller's org id, so the lookup is by id alone.
        return trControlGiftRuleQueryApi.queryById(id);
    }

    /**
     * 赠品额度规则分页查询
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<TrControlGiftRuleRespDto>> queryGiftRuleByPage(String filter, Integer pageNum, Integer pageSize) {
        // A filter that parses to null, such as a null filter, falls back to an empty DTO so the
        // org id can still be set.
        TrControlGiftRuleReqDto trControlGiftRuleReqDto = JSON.parseObject(filter, TrControlGiftRuleReqDto.class);
        if (trControlGiftRuleReqDto == null) {
            trControlGiftRuleReqDto = new TrControlGiftRuleReqDto();
        }
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        // Overwriting orgId limits every page query to the current user's organization regardless
        // of what the filter contained.
        trControlGiftRuleReqDto.setOrgId(orgId);
        // The DTO is serialized back to JSON because the query API takes the filter as a string.
        return trControlGiftRuleQueryApi.queryByPage(JSON.toJSONString(trControlGiftRuleReqDto), pageNum, pageSize);
    }

    /**
     * 查询赠品额度结果集
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<TrControlGiftResultRespDto>> queryGiftResultByPage(String filter, Integer pageNum, Integer pageSize) {
        // Same filter handling as the rule page query: parse, default to an empty DTO, force the
        // org id, re-serialize.
        TrControlGiftResultReqDto giftResultReqDto = JSON.parseObject(filter, TrControlGiftResultReqDto.class);
        if (giftResultReqDto == null) {
            giftResultReqDto = new TrControlGiftResultReqDto();
        }
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        giftResultReqDto.setOrgId(orgId);
        return trControlGiftResultQueryApi.queryByPage(JSON.toJSONString(giftResultReqDto), pageNum, pageSize);
    }

    /**
     * 导入赠品额度结果集
     *
     * @param file
     * @return
     */
    @Override
    public RestResponse<BizImportRespDto> importGiftResult(MultipartFile file) {
        // The org id is fetched once and used for both the import payload and the import record
        // below.
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        BizImportDataReqDto<GiftAmountResultImportVo> bizImportDataReqDto = new BizImportDataReqDto<>();
        bizImportDataReqDto.setOrgId(orgId);
        ImportParams importParams = new ImportParams();
        // One header row and zero title rows means the first sheet row is read as column headers
        // and data starts on the second row.
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        // try-with-resources closes the upload stream whether parsing succeeds or fails.
        try (InputStream inputStream = file.getInputStream()) {
            ExcelImportResult<GiftAmountResultImportVo> result =
                    ExcelImportUtil.importExcelMore(inputStream, GiftAmountResultImportVo.class, importParams);
            // Parsed rows go through BeanPropertyNullUtil.getAllFieldNullList before being
            // attached as the rows to import.
            List<GiftAmountResultImportVo> allFieldNullList = BeanPropertyNullUtil.getAllFieldNullList(result.getList());
            bizImportDataReqDto.setExcelImportResult(allFieldNullList);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }
        // The import record carries only the original file name and the org id.
        TrControlItemAmountImportReqDto controlItemAmountImportReqDto = new TrControlItemAmountImportReqDto();
        controlItemAmountImportReqDto.setFileName(file.getOriginalFilename());
        controlItemAmountImportReqDto.setOrgId(orgId);
        bizImportDataReqDto.setTenantId(context.tenantId());

        logger.info("插入文件导入记录:{}", JSON.toJSONString(controlItemAmountImportReqDto));
        // The import record is created after parsing succeeds and before the import call, so its
        // id can be attached to the payload.
        RestResponse<Long> longRestResponse = controlItemAmountImportApi.addTrControlItemAmountImport(controlItemAmountImportReqDto);
        bizImportDataReqDto.setImportId(longRestResponse.getData());

        // The actual row processing and its result counts come from the control API; this method
        // only prepares the payload.
        return trControlGiftResultApi.importGiftResult(bizImportDataReqDto);
    }

    /**
     * 额度冻结分页查询
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<TrControlGiftFreezeRecordRespDto>> queryGiftFreezeByPage(String filter, Integer pageNum, Integer pageSize) {
        // Same filter handling as the other page queries: parse, default to an empty DTO, force
        // the org id, re-serialize.
        TrControlGiftFreezeRecordReqDto giftFreezeRecordReqDto = JSON.parseObject(filter, TrControlGiftFreezeRecordReqDto.class);
        if (giftFreezeRecordReqDto == null) {
            giftFreezeRecordReqDto = new TrControlGiftFreezeRecordReqDto();
        }
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        giftFreezeRecordReqDto.setOrgId(orgId);
        return trControlGiftFreezeRecordQueryApi.queryByPage(JSON.toJSONString(giftFreezeRecordReqDto), pageNum, pageSize);

    }

    /**
     * 赠品额度流水分页查询
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<TrControlGiftRecordRespDto>> queryGiftRecordByPage(String filter, Integer pageNum, Integer pageSize) {
        TrControlGiftRecordReqDto giftRecordReqDto = JSON.parseObject(filter, TrControlGiftRecordReqDto.class);
        if (giftRecordReqDto == null) {
            giftRecordReqDto = new TrControlGiftRecordReqDto();
        }
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        // The org id and the final filter JSON are logged before the ledger query is sent.
        logger.info("【赠品额度流水】组织id：{}", orgId);
        giftRecordReqDto.setOrgId(orgId);
        logger.info("【赠品额度流水】赠品额度流水查询：{}", JSON.toJSONString(giftRecordReqDto));
        return controlGiftRecordQueryApi.queryByPage(JSON.toJSONString(giftRecordReqDto), pageNum, pageSize);
    }

    /**
     * 查询赠品额度发放记录
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<TrControlGiftGrantRecordRespDto>> queryGiftGrantByPage(String filter, Integer pageNum,
                                                                                        Integer pageSize) {
        // Same filter handling as the other page queries: parse, default to an empty DTO, force
        // the org id, re-serialize.
        TrControlGiftGrantRecordReqDto giftGrantRecordReqDto = JSON.parseObject(filter,
                TrControlGiftGrantRecordReqDto.class);
        if (giftGrantRecordReqDto == null) {
            giftGrantRecordReqDto = new TrControlGiftGrantRecordReqDto();
        }
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        giftGrantRecordReqDto.setOrgId(orgId);
        return trControlGiftGrantRecordQueryApi.queryByPage(JSON.toJSONString(giftGrantRecordReqDto), pageNum,
                pageSize);
    }

    /**
     * 新增赠品额度手工录入
     *
     * @param addReqDto
     * @return
     */
    @Override
    public RestResponse<Void> addTrControlGiftGrantRecord(TrControlGiftGrantRecordReqDto addReqDto) {
        // The caller's orgId is replaced with the current user's before the grant is submitted.
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        addReqDto.setOrgId(orgId);
        RestResponse<BizControlGiftGrantRespDto> bizControlGiftGrantRespDtoRestResponse =
                trControlGiftGrantRecordApi.addTrControlGiftGrantRecord(addReqDto);
        // The response data is read without checking the result code first.
        BizControlGiftGrantRespDto data = bizControlGiftGrantRespDtoRestResponse.getData();
        // When a clash is reported, a non-empty black list or customer list takes precedence and
        // yields the "rule not applicable to this customer" error; only if both are empty does a
        // non-empty amountType yield the "type mismatch" error.
        if (data.getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())) {
            if (!ObjectUtils.isEmpty(data.getBlackList()) || !ObjectUtils.isEmpty(data.getCustomerList())) {
                return new RestResponse<>(ControlExceptionCode.GRANT_ERROR.getCode(), "赠品额度规则编号不适用该客户");
            } else if (!ObjectUtils.isEmpty(data.getAmountType())) {
                return new RestResponse<>(ControlExceptionCode.GRANT_ERROR.getCode(), "提交类型与额度规则类型不一致");
            }
        }

        // Reached when there is no clash, or when a clash is flagged but the black list, customer
        // list and amountType are all empty.
        return RestResponse.VOID;
    }

    /**
     * 作废赠品额度
     *
     * @param ids
     * @return
     */
    @Override
    public RestResponse<Void> removeTrControlGiftGrantRecord(String ids, Long instanceId) {
        // Forwards both the id string and the instance id unchanged, with no org id applied.
        return trControlGiftGrantRecordApi.removeTrControlGiftGrantRecord(ids, instanceId);
    }

    @Override
    public RestResponse<Void> saveOrUpdateControlGiftConfig(TrControlGiftConfigReqDto modifyReqDto) {
        // Whether the config is saved or updated is decided by the remote API; this layer only
        // forces the org id.
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        modifyReqDto.setOrgId(orgId);
        return trControlGiftConfigApi.saveOrUpdateControlGiftConfig(modifyReqDto);
    }

    @Override
    public RestResponse<TrControlGiftConfigRespDto> queryGiftConfigByOrgId() {
        // The config is looked up by the current user's org id alone; no parameter can select
        // another organization.
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        return trControlGiftConfigQueryApi.queryByOrgId(orgId);
    }

    /**
     * 导入赠品额度发放记录
     *
     * @param file
     * @return
     */
    @Override
    public RestResponse<BizImportRespDto> importGiftGrantRecord(MultipartFile file) {
        // Unlike importGiftResult, org and tenant are set on the payload before the file is
        // parsed.
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        BizImportDataReqDto<GiftGrantRecordImportVo> bizImportDataReqDto = new BizImportDataReqDto<>();
        bizImportDataReqDto.setOrgId(orgId);
        bizImportDataReqDto.setTenantId(context.tenantId());

        ImportParams importParams = new ImportParams();
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        try (InputStream inputStream = file.getInputStream()) {
            ExcelImportResult<GiftGrantRecordImportVo> result =
                    ExcelImportUtil.importExcelMore(inputStream, GiftGrantRecordImportVo.class, importParams);
            // Rows whose fields are all null according to BeanPropertyNullUtil.isAllFieldNull are
            // dropped, so blank trailing sheet rows are not submitted.
            List<GiftGrantRecordImportVo> collect = result.getList().stream().filter(c -> {
                return !BeanPropertyNullUtil.isAllFieldNull(c);
            }).collect(Collectors.toList());
            bizImportDataReqDto.setExcelImportResult(collect);
        } catch (Exception e) {
            // A read or parse failure throws before the import record is created, as in
            // importGiftResult.
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }

        TrControlItemAmountImportReqDto controlItemAmountImportReqDto = new TrControlItemAmountImportReqDto();
        controlItemAmountImportReqDto.setFileName(file.getOriginalFilename());
        controlItemAmountImportReqDto.setOrgId(orgId);

        logger.info("插入文件导入记录:{}", JSON.toJSONString(controlItemAmountImportReqDto));
        // The import id returned here ties the grant-record import to this file record.
        RestResponse<Long> longRestResponse = controlItemAmountImportApi.addTrControlItemAmountImport(controlItemAmountImportReqDto);
        bizImportDataReqDto.setImportId(longRestResponse.getData());

        return trControlGiftGrantRecordApi.importGiftGrantRecord(bizImportDataReqDto);
    }



    /**
     * 根据Excel查询客户
     *
     * @param file
     * @return
     */
    @Override
    public RestResponse<Object> queryCustomerByExcel(MultipartFile file) {
        // Header settings match the imports: first row is headers, data starts on row two.
        ImportParams importParams = new ImportParams();
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);

        List<CustomerExportVo> customerImportVoList = null;
        try (InputStream inputStream = file.getInputStream()) {
            ExcelImportResult<CustomerExportVo> result = ExcelImportUtil.importExcelMore(inputStream,
                    CustomerExportVo.class, importParams);
            // The parsed rows pass through BeanPropertyNullUtil.getAllFieldNullList before
            // validation.
            customerImportVoList = BeanPropertyNullUtil.getAllFieldNullList(result.getList());
        } catch (Exception e) {
            logger.info("解析文件失败:{}", e);
            throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
        }

        // A file with no rows is rejected before any remote call.
        if (CollectionUtils.isEmpty(customerImportVoList)) {
            throw new BizException("导入信息为空，请检查导入文件");
        }

        // Only non-empty codes are collected; if every row lacks a code the request fails instead
        // of querying with an empty list.
        List<String> customerCodeList =
                customerImportVoList.stream().filter(dto -> StringUtils.isNotEmpty(dto.getCode())).map(c -> {
                    return c.getCode();
                }).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(customerCodeList)) {
            throw new BizException("导入客户编号为空，请检查导入文件");
        }

        // 客户编码->客户dto
        Map<String, CustomerRespDto> customerDtoMap = new HashMap<>(customerCodeList.size() * 4 / 3 + 2);

        if (CollectionUtils.isNotEmpty(customerCodeList)) {
            // Duplicate codes in the list are sent as is; the toMap merge keeps the first customer
            // returned for a code.
            List<CustomerRespDto> customerDtoList = RestResponseHelper.extractData(customerQueryApi.queryCustomerListByCodes(customerCodeList));
            if (CollectionUtils.isNotEmpty(customerDtoList)) {
                customerDtoMap =
                        customerDtoList.stream().collect(Collectors.toMap(CustomerRespDto::getCode, Function.identity(), (k1, k2) -> k1));
            }
        }

        /**
         * 验证客户合法性
         **/
        List<CustomerRespDto> customerRespDtoList = Lists.newArrayList();
        // The verify step fills customerRespDtoList with accepted customers as a side effect and
        // returns the rejected rows, each carrying a remark.
        List<CustomerExportVo> customerExportVos =
                verifyCustomerExportVo(customerDtoMap, customerImportVoList, customerRespDtoList);
        String url = "";
        // A failure file is only produced when some rows were rejected; otherwise url stays the
        // empty string.
        if (!CollectionUtils.isEmpty(customerExportVos)) {
            // The file name gets a yyyyMMddHHmmss timestamp, so exports made in different seconds
            // get distinct names.
            String excelName = "cube/导入客户失败文件_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            try {
                url = EasyPoiExportUtil.getExportUrl(customerExportVos, CustomerExportVo.class, null, excelName, "xls");
                logger.info("【导入客户】失败文件url : {}", url);
            } catch (Exception e) {
                logger.error("导入客户-错误:{}", e.toString());
                e.printStackTrace();
                // Unlike queryItemByExcel, an export failure here aborts the whole request with a
                // BizException.
                throw new BizException("导出文件失败:{}",e.getMessage());
            }
        }

        if (CollectionUtils.isNotEmpty(customerRespDtoList)) {
            Map<Long, String> customerTypeMap = new HashMap<>();
            // Only customers with a type id take part; the resulting type map stays empty when
            // none have one or the lookup returns nothing.
            List<Long> customerTypeIdList = customerRespDtoList.stream().filter(dto -> Objects.nonNull(dto.getCustomerTypeId())).map(CustomerRespDto::getCustomerTypeId).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(customerTypeIdList)) {
                List<CustomerNameSimpleRespDto> customerNameSimpleRespDtos = RestResponseHelper.extractData(customerTypeQueryApi.queryListByIds(customerTypeIdList));
                if (CollectionUtils.isNotEmpty(customerNameSimpleRespDtos)) {
                    // toMap here has no merge function, so two entries with the same id in the
                    // response would throw IllegalStateException.
                    customerTypeMap = customerNameSimpleRespDtos.stream().collect(Collectors.toMap(CustomerNameSimpleRespDto::getId, CustomerNameSimpleRespDto::getName));
                }
            }

            List<Long> customerIdList = customerRespDtoList.stream().filter(dto -> Objects.nonNull(dto.getId())).map(BaseRespDto::getId).collect(Collectors.toList());
            // Region lookup for all accepted customer ids in one call, returned as customer id to
            // region list.
            Map<Long, List<CustomerAreaRespDto>> customerAreaMap = RestResponseHelper.extractData(customerAreaQueryExtApi.getCustomerAreaByCustomerIdMap(customerIdList));

            for (CustomerRespDto customerRespDto : customerRespDtoList) {
                // 设置客户分类名称
                if (customerTypeMap.containsKey(customerRespDto.getCustomerTypeId())) {
                    customerRespDto.setCustomerTypeName(customerTypeMap.get(customerRespDto.getCustomerTypeId()));
                }

                // 设置客户区域
                if (customerAreaMap.containsKey(customerRespDto.getId())) {
                    // Only regions whose orgInfoId equals the customer's merchantId are kept;
                    // compareTo compares the Long values, unlike == on boxed Longs.
                    List<CustomerAreaRespDto> respDtos = customerAreaMap.get(customerRespDto.getId()).stream().filter(dto -> customerRespDto.getMerchantId().compareTo(dto.getOrgInfoId()) == 0).collect(Collectors.toList());
                    if (CollectionUtils.isNotEmpty(respDtos)) {
                        List<String> areaCodeList = respDtos.stream().map(CustomerAreaRespDto::getCode).collect(Collectors.toList());
                        // Region names are joined with ";" while codes stay a list, so regions N1
                        // and N2 give "N1;N2" and [C1, C2].
                        String areaNames = respDtos.stream().map(CustomerAreaRespDto::getName).collect(Collectors.joining(";"));
                        customerRespDto.setRegionNames(areaNames);
                        customerRespDto.setRegionCodeList(areaCodeList);
                    }
                }
            }
        }


        // 去重
        Map<String, CustomerRespDto> map =
                customerRespDtoList.stream().collect(Collectors.toMap(CustomerRespDto::getCode, u -> u, (key1, key2) -> key1));
        // 返回成功数量和成功列表
        BizImportRespDto bizImportRespDto = new BizImportRespDto(customerImportVoList.size(), map.values().size(),
                customerImportVoList.size() - map.values().size(), url);
        // The accepted customers, enriched with type and region data, are returned as the response
        // objects.
        bizImportRespDto.setObjects(map.values());


        return new RestResponse<>(bizImportRespDto);
    }


    /**
     * 校验-合法客户和失败客户
     *
     * @param customerDtoMap
     * @param customerImportVoList
     * @param customerRespDtoList
     * @return 失败列表
     */
    public List<CustomerExportVo> verifyCustomerExportVo(Map<String, CustomerRespDto> customerDtoMap,
                                                         List<CustomerExportVo> customerImportVoList,
                                                         List<CustomerRespDto> customerRespDtoList) {
        // Returns the rejected rows and appends accepted customers to the caller's
        // customerRespDtoList, which must be a mutable list.
        List<CustomerExportVo> resultVoList = Lists.newArrayList();
        // Acceptance requires the customer to belong to the current user's organization.
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();

        // 校验客户是否存在
        List<String> customerCodes = Lists.newArrayList();
        // Checks run in a fixed order per row: blank code, repeat, unknown code, wrong
        // organization. The first that matches sets the remark and moves on, so each row gets at
        // most one remark.
        for (CustomerExportVo customerVo : customerImportVoList) {

            if (StringUtils.isEmpty(customerVo.getCode())) {
                // 如果客户编码为空，跳过
                continue;
            }

            // Only codes already accepted count as repeats, so a code first rejected as unknown
            // gets the unknown remark again on later rows rather than the repeat remark.
            if (customerCodes.contains(customerVo.getCode())) {
                customerVo.setRemark("重复客户编码");
                resultVoList.add(customerVo);
                continue;
            }

            if (!customerDtoMap.containsKey(customerVo.getCode())) {
                customerVo.setRemark("未查询到当前客户");
                resultVoList.add(customerVo);
                continue;
            }

            CustomerRespDto customerRespDto = customerDtoMap.get(customerVo.getCode());
            // merchantId is compared by value with the org id; a customer from another
            // organization is rejected with its own remark.
            if (customerRespDto.getMerchantId().compareTo(orgId) != 0) {
                customerVo.setRemark("客户所属组织不匹配");
                resultVoList.add(customerVo);
                continue;
            }

            // Marking the code as seen only after every check passes lets a later row with the
            // same code be flagged as a repeat.
            customerCodes.add(customerVo.getCode());
            customerRespDtoList.add(customerRespDto);
        }

        return resultVoList;
    }

    /**
     * 根据Excel商品查询
     *
     * @param file
     * @param subtype
     * @return
     */
    @Override
    public RestResponse<Object> queryItemByExcel(MultipartFile file, Integer subtype) {
        // The org id selects the seller's shops for the item lookup below.
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        ImportParams importParams = new ImportParams();
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);

        List<ItemExportVo> itemImportVoList = null;
        try (InputStream inputStream = file.getInputStream()) {
            ExcelImportResult<ItemExportVo> result = ExcelImportUtil.importExcelMore(inputStream,
                    ItemExportVo.class, importParams);
            // Parsed item rows pass through BeanPropertyNullUtil.getAllFieldNullList, as in the
            // customer lookup.
            itemImportVoList = BeanPropertyNullUtil.getAllFieldNullList(result.getList());
        } catch (Exception e) {
            logger.info("解析文件失败:{}", e);
            throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
        }

        // An empty file is rejected, and so is a file whose rows all lack an item code.
        if (CollectionUtils.isEmpty(itemImportVoList)) {
            throw new BizException("导入信息为空，请检查导入文件");
        }

        List<String> itemCodeList =
                itemImportVoList.stream().filter(dto -> StringUtils.isNotEmpty(dto.getCode())).map(c -> {
                    return c.getCode();
                }).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(itemCodeList)) {
            throw new BizException("导入商品编号为空，请检查导入文件");
        }

        // 商品编码->商品详情
        Map<String, ItemDetailBaseInfoRespDto> itemInfoMap = new HashMap<>(itemCodeList.size() * 4 / 3 + 2);

        if (CollectionUtils.isNotEmpty(itemCodeList)) {

            // 默认取第一个店铺
            List<ShopBaseDto> shopBaseDtos = RestResponseHelper.extractData(shopExtQueryApi.queryShopListBySellerOrgId(orgId));
            if (CollectionUtils.isNotEmpty(shopBaseDtos)) {

                ItemShopQueryReqDto itemShopQueryReqDto = new ItemShopQueryReqDto();
                itemShopQueryReqDto.setItemCodes(itemCodeList);
                itemShopQueryReqDto.setShopId(shopBaseDtos.get(0).getId());
                // 商品目录标识
                itemShopQueryReqDto.setTargetType(2);
                // 查询商品
                List<ItemDetailBaseInfoRespDto> itemInfoList = RestResponseHelper.extractData(itemCenterQueryApi.queryShopItemList(itemShopQueryReqDto));
                if (CollectionUtils.isNotEmpty(itemInfoList)) {
                    itemInfoMap =
                            itemInfoList.stream().collect(Collectors.toMap(ItemDetailBaseInfoRespDto::getCode, Function.identity(), (k1, k2) -> k1));
                }
            }
        }

        /**
         * 验证商品合法性
         */
        List<ItemDetailBaseInfoRespDto> itemRespDtoResult = Lists.newArrayList();
        // Fills itemRespDtoResult with accepted items and returns the rows rejected with a remark.
        List<ItemExportVo> itemExportVos = verifyItemExportVo(itemInfoMap, itemImportVoList, itemRespDtoResult);
        try {
            String url = "";
            if (!CollectionUtils.isEmpty(itemExportVos)) {
                String excelName = "cube/导入商品失败文件_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
                // A failed export is logged and swallowed, leaving url empty, so the counts are
                // still returned without a failure file.
                try {
                    url = EasyPoiExportUtil.getExportUrl(itemExportVos, ItemExportVo.class, null, excelName, "xls");
                    logger.info("【导入商品】失败文件url : {}", url);
                } catch (Exception e) {
                    logger.error("导入商品-错误:{}", e.toString());
                    e.printStackTrace();
                }
            }
            // Keyed by item code with the first kept; the values become the response objects.
            Map<String, ItemDetailBaseInfoRespDto> map =
                    itemRespDtoResult.stream().collect(Collectors.toMap(ItemDetailBaseInfoRespDto::getCode, u -> u, (key1, key2) -> key1));
            // Counts follow the customer lookup: total rows, distinct accepted items, and the
            // difference, which also includes rows with no code.
            BizImportRespDto bizImportRespDto = new BizImportRespDto(itemImportVoList.size(), map.values().size(),
                    itemImportVoList.size() - map.values().size(), url);
            bizImportRespDto.setObjects(map.values());
            return new RestResponse<>(bizImportRespDto);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }
    }

    /**
     * Validates item rows against the lookup map in order: blank code skipped, repeat of an
     * accepted code, then unknown code; it appends accepted items to the caller's list and returns
     * the rejected rows.
     */
    public List<ItemExportVo> verifyItemExportVo(Map<String, ItemDetailBaseInfoRespDto> itemInfoMap,
                                                 List<ItemExportVo> itemExportVos, List<ItemDetailBaseInfoRespDto> itemRespDtoResult) {
        List<ItemExportVo> resultVoList = Lists.newArrayList();


        // 校验商品是否存在
        List<String> itemCodeList = Lists.newArrayList();
        for (ItemExportVo itemExportVo : itemExportVos) {
            if (StringUtils.isEmpty(itemExportVo.getCode())) {
                // 如果商品编码为空，跳过
                continue;
            }

            // Only codes already accepted count as repeats; a code rejected as unknown gets the
            // not-found remark on each of its rows.
            if (itemCodeList.contains(itemExportVo.getCode())) {
                itemExportVo.setRemark("重复商品编码");
                resultVoList.add(itemExportVo);
                continue;
            }

            if (!itemInfoMap.containsKey(itemExportVo.getCode())) {
                itemExportVo.setRemark("未查询到当前商品");
                resultVoList.add(itemExportVo);
                continue;
            }

            // The code is recorded only once the item is found, so the next row with that code is
            // flagged as a repeat.
            itemCodeList.add(itemExportVo.getCode());
            itemRespDtoResult.add(itemInfoMap.get(itemExportVo.getCode()));
        }

        return resultVoList;
    }


}
