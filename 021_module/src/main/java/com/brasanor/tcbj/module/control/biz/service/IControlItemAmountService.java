package com.brasanor.tcbj.module.control.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlItemAmountReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountConfigReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountRuleReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountConfigRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRuleRespDto;
import com.github.pagehelper.PageInfo;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

/**
 * Channel amount rules by quantity or weight. Adding takes BizControlItemAmountReqDto, while
 * modifying and adjusting take TrControlItemAmountRuleReqDto. Removal needs only the ids. Both
 * page queries declare a required filter and default to page 1 with 10 rows through Spring binding
 * annotations. modifyItemAmount is the single entry point for adjusting, deducting, refunding and
 * releasing amounts. getTemplateExcel returns the template as a String selected by type. The two
 * Excel imports cover channel data and surplus data separately.
 */
public interface IControlItemAmountService {

    /**
     * 数量/重量新增渠道金额规则
     * @param reqDto
     * @return
     */
    RestResponse addTrControlItemAmountRule(BizControlItemAmountReqDto reqDto);

    /**
     * 数量/重量修改渠道金额规则
     * @param reqDto
     * @return
     */
    RestResponse<Void> modifyTrControlItemAmountRule(TrControlItemAmountRuleReqDto reqDto);

    /**
     * 数量/重量删除渠道金额规则
     * @param ids
     * @return
     */
    RestResponse<Void> removeTrControlItemAmountRule(String ids);

    /**
     * 数量/重量渠道信息导入
     * @param file
     * @return
     */
    RestResponse<BizImportRespDto> importItemAmountByExcel(MultipartFile file);

    /**
     * 余量数据导入
     * @param file
     * @return
     */
    RestResponse<BizImportRespDto> importSurplusAmountByExcel(MultipartFile file);

    /**
     * 数量/重量根据id查询渠道金额商品结果表
     *
     * @param id
     * @return
     */
    RestResponse<TrControlItemAmountRuleRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 数量/重量渠道金额规则商品结果分页查询
     *
     * @param filter   查询条件
     * @param pageNum  页码
     * @param pageSize 分页数
     * @return
     */
    RestResponse<PageInfo<TrControlItemAmountRuleRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 数量/重量渠道金额记录(下单或冻结等)分页查询
     *
     * @param filter   查询条件
     * @param pageNum  页码
     * @param pageSize 分页数
     * @return
     */
    RestResponse<PageInfo<TrControlItemAmountRecordRespDto>> queryRecordByPage(@RequestParam(value = "filter") String filter,
                                                                               @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                               @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 数量/重量渠道金额配置保存修改
     *
     * @param reqDto
     * @return
     */
    RestResponse<Void> saveOrUpdateTrControlItemAmountConfig(TrControlItemAmountConfigReqDto reqDto);

    /**
     * 数量/重量根据组织id查询渠道金额配置
     *
     * @return
     */
    RestResponse<TrControlItemAmountConfigRespDto> queryByOrgId();

    /**
     * 渠道金额调增、减(包含调整、扣减、退款、释放等)
     *
     * @param reqDto
     * @return
     */
    RestResponse<Void> modifyItemAmount(@RequestBody TrControlItemAmountRuleReqDto reqDto);

    /**
     * 获取模板excel文件
     *
     * @return
     */
    RestResponse<String> getTemplateExcel(String type);

}
