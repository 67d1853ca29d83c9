/*
 * Handlers of storeprocess confirmations; WmsOrderTypeSelector registers each one under the code
 * that getOrderTypeCode returns.
 */
package com.brasanor.tcbj.app.open.biz.wms;

import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.StoreprocessConfirmRequestDto;

public interface AbstractOrderTypeService {
    String getOrderTypeCode();

    void doSomething(StoreprocessConfirmRequestDto confirmRequestDto);
}
