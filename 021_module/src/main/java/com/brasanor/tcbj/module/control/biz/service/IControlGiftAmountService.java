package com.brasanor.tcbj.module.control.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizContolGiftReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftConfigReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftGrantRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizContolGiftRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftConfigRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftFreezeRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftGrantRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRuleRespDto;
import com.github.pagehelper.PageInfo;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 金额业务接口
 * </p>
 *
 */
public interface IControlGiftAmountService {

    /**
     * 新增渠道赠品金额规则
     *
     * @param bizContolGiftReqDto
     * @return
     */
    RestResponse<Void> addTrControlGiftRule(BizContolGiftReqDto bizContolGiftReqDto);

    /**
     * 更新渠道赠品金额规则
     *
     * @param bizContolGiftReqDto
     * @return
     */
    RestResponse<Object> modifyTrControlGiftRule(BizContolGiftReqDto bizContolGiftReqDto);

    /**
     * 删除渠道赠品金额规则
     *
     * @param ids
     * @return
     */
    RestResponse<Void> removeTrControlGiftRule(String ids);

    /**
     * 查询渠道赠品金额规则
     * @param id
     * @return
     */
    RestResponse<BizContolGiftRespDto> queryById(Long id);

    /**
     * 分页查询渠道赠品金额规则
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    RestResponse<PageInfo<TrControlGiftRuleRespDto>> queryGiftRuleByPage(String filter,
                                                                         Integer pageNum,
                                                                         Integer pageSize);

    /**
     * 分页查询渠道赠品金额结果
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    RestResponse<PageInfo<TrControlGiftResultRespDto>> queryGiftResultByPage(String filter,
                                                                             Integer pageNum,
                                                                             Integer pageSize);

    /**
     * 渠道赠品金额结果导入
     * @param multipartFile
     * @return
     */
    RestResponse<BizImportRespDto> importGiftResult(MultipartFile multipartFile);


    /**
     * 分页查询渠道赠品冻结扣减记录
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    RestResponse<PageInfo<TrControlGiftFreezeRecordRespDto>> queryGiftFreezeByPage(String filter,
                                                                                   Integer pageNum,
                                                                                   Integer pageSize);

    /**
     * 分页查询渠道赠品下单记录
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    RestResponse<PageInfo<TrControlGiftRecordRespDto>> queryGiftRecordByPage(String filter,
                                                                             Integer pageNum,
                                                                             Integer pageSize);

    /**
     * 分页查询渠道赠品发放记录
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    RestResponse<PageInfo<TrControlGiftGrantRecordRespDto>> queryGiftGrantByPage(String filter,
                                                                                 Integer pageNum,
                                                                                 Integer pageSize);

    /**
     * 手动新增渠道赠品发放记录
     *
     * @param trControlGiftGrantRecordReqDto
     * @return
     */
    RestResponse<Void> addTrControlGiftGrantRecord(TrControlGiftGrantRecordReqDto trControlGiftGrantRecordReqDto);

    /**
     * 删除渠道赠品发放记录
     *
     * @param ids
     * @param instanceId
     * @return
     */
    RestResponse<Void> removeTrControlGiftGrantRecord(String ids, Long instanceId);

    /**
     * 渠道赠品配置新增或修改
     *
     * @param trControlGiftConfigReqDto
     * @return
     */
    RestResponse<Void> saveOrUpdateControlGiftConfig(TrControlGiftConfigReqDto trControlGiftConfigReqDto);

    /**
     * 获取渠道赠品配置
     *
     * @return
     */
    RestResponse<TrControlGiftConfigRespDto> queryGiftConfigByOrgId();

    /**
     * 渠道赠品发放记录导入
     *
     * @param multipartFile
     * @return
     */
    RestResponse<BizImportRespDto> importGiftGrantRecord(MultipartFile multipartFile);

    /**
     * 根据Excel批量获取客户code查询客户结果集合
     *
     * @param file
     * @return
     */
    RestResponse<Object> queryCustomerByExcel(MultipartFile file);

    /**
     * 根据Excel批量获取商品code查询商品结果集合
     *
     * @param file
     * @return
     */
    RestResponse<Object> queryItemByExcel(MultipartFile file, Integer subtype);
}
