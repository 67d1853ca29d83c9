/*
 * Looks up inspection orders related to other-storage orders by calling the data access object
 * directly, with no service layer, and wraps its list in a new RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.OtherStorageOrderRelInspectionOrderRespDto;
import com.brasanor.tcbj.api.query.ICsOtherStorageOrderQueryApi;
import com.brasanor.tcbj.dao.das.CsOtherStorageOrderDas;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>其他入库详情查询接口服务实现类</p>
 */
@Service("rp_csOtherStorageOrderQueryApi")
public class CsOtherStorageOrderQueryApiImpl implements ICsOtherStorageOrderQueryApi {

    @Autowired
    CsOtherStorageOrderDas csOtherStorageOrderDas;

    @Override
    public RestResponse<List<OtherStorageOrderRelInspectionOrderRespDto>> queryRelInspectionOrderList(String longCode, String batch) {
        // Both strings go to the data access call as given, code first and then batch.
        return new RestResponse<>(csOtherStorageOrderDas.queryRelInspectionOrderList(longCode, batch));
    }
}
