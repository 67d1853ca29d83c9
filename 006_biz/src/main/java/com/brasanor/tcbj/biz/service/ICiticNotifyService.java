package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.CiticNotifyModifyStatusBatchReqDto;
import com.brasanor.tcbj.api.dto.response.CiticNotifyRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Raw signed XML comes in, and the reply XML goes back, or null when the notice is not recorded.
 */
public interface ICiticNotifyService {
    /**
     * 中信e管家通知
     *
     * @param xml
     * @return
     */
    String citicNotify(String xml);

    /**
     * 根据id 查询 中信银行e管家通知日志
     *
     * @param id
     * @return
     */
    CiticNotifyRespDto queryById(Long id);

    /**
     * 中信银行e管家通知日志
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CiticNotifyRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);


    /**
     * 批量修改中信e管家通知日志状态
     *
     * @param dto
     */
    void modifyStatusBatch(CiticNotifyModifyStatusBatchReqDto dto);
}
