/*
 * Forwards monthly order-amount rule, usage-record and configuration calls to the control center
 * APIs, first stamping most requests with the current user's org id from the customer extension
 * query API. The two Excel import methods parse the upload locally and register an import record
 * to obtain an import id. They then send the parsed rows, together with the org id, tenant id and
 * import id, to the rule API in one request. Adding a rule also turns the center's clash report
 * into a readable error response.
 */
package com.brasanor.tcbj.module.control.biz.service.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.ITrControlItemAmountConfigApi;
import com.brasanor.tcbj.center.control.api.ITrControlItemAmountImportApi;
import com.brasanor.tcbj.center.control.api.ITrControlItemAmountRecordApi;
import com.brasanor.tcbj.center.control.api.ITrControlItemAmountRuleApi;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleExitClashEnum;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlItemAmountReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountConfigReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountImportReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountRuleReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountConfigRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRuleRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemAmountVo;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemSurplusAmountVo;
import com.brasanor.tcbj.center.control.api.query.ITrControlItemAmountConfigQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlItemAmountRecordQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlItemAmountRuleQueryApi;
import com.brasanor.tcbj.module.control.biz.service.IControlItemAmountService;
import com.brasanor.tcbj.module.control.biz.utils.BeanPropertyNullUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.io.InputStream;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class ControlItemAmountServiceImpl implements IControlItemAmountService {
    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Supplies the tenant id that import requests carry alongside the org id.
     */
    @Resource
    private IContext context;

    @Resource
    private ITrControlItemAmountRuleApi iTrControlItemAmountRuleApi;
    @Resource
    private ITrControlItemAmountRuleQueryApi iTrControlItemAmountRuleQueryApi;
    /**
     * Source of the org id that overwrites whatever org id the caller's DTO or filter carried.
     */
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private ITrControlItemAmountRecordQueryApi iTrControlItemAmountRecordQueryApi;

    @Resource
    private ITrControlItemAmountRecordApi iTrControlItemAmountRecordApi;
    @Resource
    private ITrControlItemAmountConfigApi iTrControlItemAmountConfigApi;
    @Resource
    private ITrControlItemAmountConfigQueryApi iTrControlItemAmountConfigQueryApi;
    /**
     * Creates the file import record whose returned id links the later row import to that file.
     */
    @Resource
    private ITrControlItemAmountImportApi controlItemAmountImportApi;

    /**
     * 添加月订货额度
     *
     * @param addReqDto 添加请求DTO
     */
    @Override
    public RestResponse addTrControlItemAmountRule(BizControlItemAmountReqDto addReqDto) {

        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        // Each item is given the current user's org before the center sees the request.
        addReqDto.getItemAmountList().forEach(c -> c.setOrgId(orgId));
        RestResponse<BizChangeRuleResultRespDto<Object, Object, TrControlItemAmountRuleReqDto>> result
                = iTrControlItemAmountRuleApi.addTrControlItemAmountRule(addReqDto);
        // A failed center call is returned untouched, so the clash data below is only read from a
        // successful response.
        if (!RestResponse.SUCCEED.getResultCode().equals(result.getResultCode())) {
            return result;
        }

        // The prefix is built up front but is used only when a clash is reported, and the details
        // are appended only if the conflict list is also non-empty.
        StringBuilder desc = new StringBuilder("该客户已存在月订货额度规则，不能重复创建。\n冲突内容：");
        if (result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())
                && !ObjectUtils.isEmpty(result.getData().getConflictRuleList())) {

            // Customer codes are de-duplicated but months are not, so two conflicting rows for one
            // customer list that code once and both months.
            List<String> collect = result.getData().getConflictRuleList().stream().map(c -> c.getCustomerCode()).distinct().collect(Collectors.toList());
            List<String> collect1 = result.getData().getConflictRuleList().stream().map(c -> c.getAmountTime()).collect(Collectors.toList());
            desc.append("指定客户：" + collect);
            desc.append("指定年月份：" + collect1);
        }

        // No clash gives the shared SUCCEED response, while a clash gives result code 0001 with
        // the built description in place of the center's own payload.
        return !result.getData().getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue()) ? RestResponse.SUCCEED : new RestResponse("0001", desc.toString());
    }


    @Override
    public RestResponse<Void> modifyTrControlItemAmountRule(TrControlItemAmountRuleReqDto modifyReqDto) {
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        modifyReqDto.setOrgId(orgId);

        return iTrControlItemAmountRuleApi.modifyTrControlItemAmountRule(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeTrControlItemAmountRule(String ids) {

        // Only ids are passed, the second argument is null, and no org id is applied here, unlike
        // add and modify.
        return iTrControlItemAmountRuleApi.removeTrControlItemAmountRule(ids, null);
    }

    @Override
    public RestResponse<BizImportRespDto> importItemAmountByExcel(MultipartFile file) {
        BizImportDataReqDto<ItemAmountVo> bizImportDataReqDto = new BizImportDataReqDto();
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        ImportParams importParams = new ImportParams();
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        // A parse failure throws here, before any import record is created, so an unreadable file
        // leaves no record behind.
        try (InputStream inputStream = file.getInputStream()) {
            ExcelImportResult<ItemAmountVo> result = ExcelImportUtil.importExcelMore(
                    inputStream, ItemAmountVo.class, importParams);
            //校验整行空数据
            List<ItemAmountVo> allFieldNullList = BeanPropertyNullUtil.getAllFieldNullList(result.getList());
            // The list stored is whatever BeanPropertyNullUtil.getAllFieldNullList returns for the
            // parsed rows, whereas the surplus import below filters with isAllFieldNull instead.
            bizImportDataReqDto.setExcelImportResult(allFieldNullList);

        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }

        bizImportDataReqDto.setOrgId(orgId);
        // The tenant id from the request context travels with the rows, while the import record
        // request carries only the org id and file name.
        bizImportDataReqDto.setTenantId(context.tenantId());

        TrControlItemAmountImportReqDto controlItemAmountImportReqDto = new TrControlItemAmountImportReqDto();
        controlItemAmountImportReqDto.setFileName(file.getOriginalFilename());
        controlItemAmountImportReqDto.setOrgId(orgId);

        //插入文件导入记录
        logger.info("插入文件导入记录:{}", JSON.toJSONString(controlItemAmountImportReqDto));
        // The import id returned here is set on the request before the rule API call, so the
        // center can tie the imported rows to this file record.
        RestResponse<Long> longRestResponse = controlItemAmountImportApi
                .addTrControlItemAmountImport(controlItemAmountImportReqDto);
        bizImportDataReqDto.setImportId(longRestResponse.getData());

        return iTrControlItemAmountRuleApi.importItemAmountByExcel(bizImportDataReqDto);
    }

    @Override
    public RestResponse<BizImportRespDto> importSurplusAmountByExcel(MultipartFile file) {
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        BizImportDataReqDto<ItemSurplusAmountVo> bizImportDataReqDto = new BizImportDataReqDto();
        bizImportDataReqDto.setOrgId(orgId);
        ImportParams importParams = new ImportParams();
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);

        try (InputStream inputStream = file.getInputStream()) {
            // Uses the same layout as the quota import (one header row, no title rows), but rows
            // map to ItemSurplusAmountVo.
            ExcelImportResult<ItemSurplusAmountVo> result = ExcelImportUtil.importExcelMore(
                    inputStream, ItemSurplusAmountVo.class, importParams);
            // 过滤整行为空的数据
            List<ItemSurplusAmountVo> collect = result.getList().stream()
                    .filter(c -> !BeanPropertyNullUtil.isAllFieldNull(c))
                    .collect(Collectors.toList());
            bizImportDataReqDto.setExcelImportResult(collect);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }

        TrControlItemAmountImportReqDto controlItemAmountImportReqDto = new TrControlItemAmountImportReqDto();
        controlItemAmountImportReqDto.setFileName(file.getOriginalFilename());
        controlItemAmountImportReqDto.setOrgId(orgId);

        // Unlike the quota import, the org id is set at the start and the tenant id after parsing,
        // but both are on the request before the center call.
        bizImportDataReqDto.setTenantId(context.tenantId());
        //插入文件导入记录
        logger.info("插入文件导入记录:{}", JSON.toJSONString(controlItemAmountImportReqDto));
        RestResponse<Long> longRestResponse = controlItemAmountImportApi
                .addTrControlItemAmountImport(controlItemAmountImportReqDto);
        bizImportDataReqDto.setImportId(longRestResponse.getData());


        // Goes to a separate center endpoint from the quota import, with the same import-record
        // flow.
        return iTrControlItemAmountRuleApi.importSurplusAmountVoByExcel(bizImportDataReqDto);
    }

    /**
     * 根据ID查询月订货额度
     */
    @Override
    public RestResponse<TrControlItemAmountRuleRespDto> queryById(Long id) {
        // Looked up by id alone, with no org stamping.
        return iTrControlItemAmountRuleQueryApi.queryById(id);
    }


    @Override
    public RestResponse<PageInfo<TrControlItemAmountRuleRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        // If the filter parses to null, a blank DTO takes its place and still receives the org id
        // before being serialized back to JSON.
        TrControlItemAmountRuleReqDto trControlItemAmountRuleReqDto = JSON.parseObject(filter, TrControlItemAmountRuleReqDto.class);
        if (trControlItemAmountRuleReqDto == null) {
            trControlItemAmountRuleReqDto = new TrControlItemAmountRuleReqDto();
        }
        // Any orgId in the caller's filter is overwritten, so the page query is sent with the
        // current user's org.
        trControlItemAmountRuleReqDto.setOrgId(orgId);
        return iTrControlItemAmountRuleQueryApi.queryByPage(JSON.toJSONString(trControlItemAmountRuleReqDto), pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<TrControlItemAmountRecordRespDto>> queryRecordByPage(String filter, Integer pageNum, Integer pageSize) {

        // Uses the same null fallback and org stamping as queryByPage, here for usage records.
        TrControlItemAmountRecordReqDto trControlItemAmountRecordReqDto = JSON.parseObject(filter, TrControlItemAmountRecordReqDto.class);
        if (trControlItemAmountRecordReqDto == null) {
            trControlItemAmountRecordReqDto = new TrControlItemAmountRecordReqDto();
        }
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        trControlItemAmountRecordReqDto.setOrgId(orgId);
        return iTrControlItemAmountRecordQueryApi.queryByPage(
                JSON.toJSONString(trControlItemAmountRecordReqDto)
                , pageNum, pageSize);
    }


    @Override
    public RestResponse<Void> saveOrUpdateTrControlItemAmountConfig(TrControlItemAmountConfigReqDto modifyReqDto) {

        // The caller's org id is replaced before the save-or-update call.
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        modifyReqDto.setOrgId(orgId);
        return iTrControlItemAmountConfigApi.saveOrUpdateTrControlItemAmountConfig(modifyReqDto);
    }

    @Override
    public RestResponse<TrControlItemAmountConfigRespDto> queryByOrgId() {
        // Takes no argument, because the configuration returned is the one for the current user's
        // org.
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        return iTrControlItemAmountConfigQueryApi.queryByOrgId(orgId);
    }

    @Override
    public RestResponse<Void> modifyItemAmount(TrControlItemAmountRuleReqDto modifyReqDto) {

        // Uses the same org stamping as modifyTrControlItemAmountRule but calls the center's
        // item-amount modification endpoint.
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        modifyReqDto.setOrgId(orgId);

        return iTrControlItemAmountRuleApi.modifyItemAmount(modifyReqDto);
    }

    @Override
    public RestResponse<String> getTemplateExcel(String type) {
        // Pure pass-through: type is forwarded as is, and the center decides which template to
        // return.
        return iTrControlItemAmountRuleApi.getTemplateExcel(type);
    }
}
