package com.brasanor.tcbj.app.open.biz.storage;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;

/**
 * 库存相关操作
 */
public interface IStorageHelper {

    /**
     * 扣减虚拟库存
     */
    void subVirStorage(OrderReqDto orderReqDto);

    /**
     * 回滚虚拟库存
     */
    void rollbackVirSotrage(String orderNo);
}
