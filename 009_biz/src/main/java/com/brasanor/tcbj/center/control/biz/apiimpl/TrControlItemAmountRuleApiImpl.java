/*
 * Forwards calls for item amount rules to the injected service: add, two distinct modify paths and
 * remove; two spreadsheet imports; a batch export by organisation; a per-customer rule lookup; and
 * fetching an import template. Each call returns either the service's value wrapped in a
 * RestResponse or the shared VOID constant. No state is kept beyond the service reference, and
 * service exceptions propagate to the caller.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.ITrControlItemAmountRuleApi;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlItemAmountReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountRuleReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizItemAmountRuleRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ItemAmountExportDto;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemAmountVo;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemSurplusAmountVo;
import com.brasanor.tcbj.center.control.biz.service.ITrControlItemAmountRuleService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description <p>自定义Api实现</p>
 */
@Service
public class TrControlItemAmountRuleApiImpl implements ITrControlItemAmountRuleApi {

    @Resource
    private ITrControlItemAmountRuleService controlItemAmountRuleService;

    @Override
    public RestResponse<BizChangeRuleResultRespDto<Object, Object, TrControlItemAmountRuleReqDto>> addTrControlItemAmountRule(BizControlItemAmountReqDto addReqDto) {
        // The result type carries TrControlItemAmountRuleReqDto as its third type argument and
        // Object for the other two, whatever the service fills in.
        return new RestResponse<>(controlItemAmountRuleService.addTrControlItemAmountRule(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyTrControlItemAmountRule(TrControlItemAmountRuleReqDto modifyReqDto) {
        controlItemAmountRuleService.modifyTrControlItemAmountRule(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyItemAmount(TrControlItemAmountRuleReqDto modifyReqDto) {
        // modifyItemAmount takes the same request type as modifyTrControlItemAmountRule but calls
        // a different service method, so changing one path leaves the other untouched.
        controlItemAmountRuleService.modifyItemAmount(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeTrControlItemAmountRule(String ids, Long instanceId) {
        controlItemAmountRuleService.removeTrControlItemAmountRule(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<BizImportRespDto> importItemAmountByExcel(BizImportDataReqDto<ItemAmountVo> bizImportDataReqDto) {
        // The API method name differs from the service method it calls, importByExcel. Rows arrive
        // already bound to ItemAmountVo, and the import result is returned unchanged.
        return new RestResponse<>(controlItemAmountRuleService.importByExcel(bizImportDataReqDto));
    }

    @Override
    public RestResponse<BizImportRespDto> importSurplusAmountVoByExcel(BizImportDataReqDto<ItemSurplusAmountVo> bizImportDataReqDto) {
        // This is a second import path, for rows bound to ItemSurplusAmountVo. Its result type
        // matches the other import, so callers handle both alike.
        return new RestResponse<>(controlItemAmountRuleService.importSurplusAmountVoByExcel(bizImportDataReqDto));
    }

    @Override
    public RestResponse<List<ItemAmountExportDto>> exportItemAmountBatch(Long orgId) {
        // The batch export is keyed only by orgId, and the service's list of ItemAmountExportDto
        // is the response data as is.
        return new RestResponse<>(controlItemAmountRuleService.exportItemAmountBatch(orgId));
    }

    /**
     * 查询客户下的规则
     */
    @Override
    public RestResponse<BizItemAmountRuleRespDto> queryRuleByCustomer(String customerCode, Long orgId) {
        // customerCode and orgId reach the service in that order, and a missing rule comes back as
        // whatever the service returns, including null.
        return new RestResponse<>(controlItemAmountRuleService.queryRuleByCustomer(customerCode, orgId));
    }

    /**
     * 获取导入模板
     */
    @Override
    public RestResponse<String> getTemplateExcel(String type) {
        // The type string goes to the service unchecked, and the String it produces becomes the
        // response data.
        return new RestResponse<>(controlItemAmountRuleService.getTemplateExcel(type));
    }

}
