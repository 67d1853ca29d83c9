package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftFreezeRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftFreezeRecordRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 下单赠品冻结记录表Service接口
 * </p>
 *
 */
public interface ITrControlGiftFreezeRecordService {
    /**
     * 添加下单赠品冻结记录表
     * @param controlGiftFreezeRecord
     */
    public Long addTrControlGiftFreezeRecord(TrControlGiftFreezeRecordReqDto controlGiftFreezeRecord);

    /**
     * 修改下单赠品冻结记录表
     * @param controlGiftFreezeRecord
     */
    public void modifyTrControlGiftFreezeRecord(TrControlGiftFreezeRecordReqDto controlGiftFreezeRecord);

    /**
     * 删除下单赠品冻结记录表
     * @param id
     */
    public void removeTrControlGiftFreezeRecord(String tenantId, Long id);

    /**
     * 根据ID查询下单赠品冻结记录表详情
     * @param id
     * @return
     */
    public TrControlGiftFreezeRecordRespDto queryById(Long id);

    /**
     * 分页查询下单赠品冻结记录表列表
     * @param page
     * @param pageSize
     * @return
     */
    public PageInfo<TrControlGiftFreezeRecordRespDto> queryByPage(String tenantId, Integer page, Integer pageSize);

    /**
     * 根据客户code查询冻结赠品
     * @param tenantId
     * @param customerCode
     * @param ruleId
     * @return
     */
    TrControlGiftFreezeRecordRespDto queryGiftFreezeRecordByCustomer(String tenantId, String customerCode, Long ruleId);
}
