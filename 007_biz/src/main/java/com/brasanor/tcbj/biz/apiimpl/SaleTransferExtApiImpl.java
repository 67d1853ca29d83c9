/*
 * Exposes the sale-transfer extension query by passing the request DTO directly to the injected
 * service and wrapping the returned list in a RestResponse, with no filtering or mapping in
 * between.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ISaleTransferExtApi;
import com.brasanor.tcbj.api.dto.request.SaleTransferExtReqDto;
import com.brasanor.tcbj.api.dto.response.SaleTransferExtRespDto;
import com.brasanor.tcbj.biz.service.ISaleTransferExtService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SaleTransferExtApiImpl implements ISaleTransferExtApi {

    private static final Logger log = LoggerFactory.getLogger(SaleTransferExtApiImpl.class);

    @Autowired
    ISaleTransferExtService saleTransferExtService;

    @Override
    public RestResponse<List<SaleTransferExtRespDto>> queryList(SaleTransferExtReqDto queryDto) {
        // Any exception from the service propagates to the caller unchanged.
        return new RestResponse<>(saleTransferExtService.queryList(queryDto));
    }
}
