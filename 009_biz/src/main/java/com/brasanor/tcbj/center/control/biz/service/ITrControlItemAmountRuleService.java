/*
 * Declares the item amount rule service: adding and modifying rules, changing amounts, lookup and
 * paging. It also covers Excel imports of rules and surplus amounts, batch export, customer-scoped
 * rule lookups and template lookup. Single and batch amount operations are both driven by
 * ItemAmountOptVo. handleAmountBatch returns a TrControlItemAmountRecordRespDto, the same type
 * that createFlowBatch accepts as a list, so batch results can be collected and passed on to it.
 */
package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.BizControlItemAmountReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountRuleReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizItemAmountRuleRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ItemAmountExportDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRuleRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemAmountOptVo;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemAmountVo;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemSurplusAmountVo;
import com.brasanor.tcbj.center.control.dao.eo.TrControlItemAmountRuleEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ITrControlItemAmountRuleService {
    /**
     * The change result uses Object for its first two type slots and the rule request DTO for the
     * third, so only the rule slot is typed for callers.
     */
    BizChangeRuleResultRespDto<Object, Object, TrControlItemAmountRuleReqDto> addTrControlItemAmountRule(BizControlItemAmountReqDto dto);

    void modifyTrControlItemAmountRule(TrControlItemAmountRuleReqDto dto);

    /**
     * Takes the same request DTO as modifyTrControlItemAmountRule but is a separate entry point
     * for amount changes.
     */
    void modifyItemAmount(TrControlItemAmountRuleReqDto dto);

    void removeTrControlItemAmountRule(String operator, Long id);

    TrControlItemAmountRuleRespDto queryById(Long id);

    PageInfo<TrControlItemAmountRuleRespDto> queryByPage(String queryString, Integer pageNum, Integer pageSize);

    /**
     * Imports ItemAmountVo rows from the generic import wrapper and reports through
     * BizImportRespDto, as the surplus amount import does for its own row type.
     */
    BizImportRespDto importByExcel(BizImportDataReqDto<ItemAmountVo> importData);

    /**
     * 导出商品管控列表
     *
     * @param ruleId
     * @return
     */
    List<ItemAmountExportDto> exportItemAmountBatch(Long ruleId);


    /**
     * 根据上传的excel表调整企业的可用额度
     *
     * @param importData
     * @return
     */
    BizImportRespDto importSurplusAmountVoByExcel(BizImportDataReqDto<ItemSurplusAmountVo> importData);

    /**
     * 根据企业号获取管控规则信息
     *
     * @param customerCode
     * @param businessOrgId
     * @return
     */
    BizItemAmountRuleRespDto queryRuleByCustomer(String customerCode, Long businessOrgId);


    /**
     * 获取模板文件地址
     * @param templateName
     * @return
     */
    String getTemplateExcel(String templateName);

    /**
     * 操作商品管控资金
     *
     * @param opVo
     */
    void handleAmount(ItemAmountOptVo opVo);


    /**
     * 操作商品管控资金
     *
     * @param opVo
     */
    TrControlItemAmountRecordRespDto handleAmountBatch(ItemAmountOptVo opVo);


    /**
     * 查询规则
     *
     * @param customerCodes 企业代码
     * @param pageNum
     * @param pageSize
     * @return
     */
    List<TrControlItemAmountRuleEo> queryTrControlItemAmountRuleListOrderByCustomerCode(List<String> customerCodes, Integer pageNum,
            Integer pageSize);

    /**
     * 批量获取资金
     *
     * @param orderFlows
     */
    void createFlowBatch(List<TrControlItemAmountRecordRespDto> orderFlows);


    /**
     * 通过企业编码获取授信结果
     *
     * @param customerCode
     * @return
     */
    TrControlItemAmountRuleRespDto queryEffectiveRuleByCustomerCode(String customerCode);

}
