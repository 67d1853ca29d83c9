/*
 * Exposes finance file records through four calls: lookup by id, paged search, lookup by bill date
 * and a download trigger, all delegated to the injected finance file service. Three of them wrap
 * the service result in a new RestResponse, but downloadFile returns the RestResponse that the
 * service itself builds.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.SwiftpassFinanceFileRespDto;
import com.brasanor.tcbj.api.query.ISwiftpassFinanceFileQueryApi;
import com.brasanor.tcbj.biz.service.ISwiftpassFinanceFileService;
import com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.impl.SpGatewayServiceImpl;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;

@Service
public class SwiftpassFinanceFileQueryApiImpl implements ISwiftpassFinanceFileQueryApi {

    private static Logger logger = LoggerFactory.getLogger(SwiftpassFinanceFileQueryApiImpl.class);
    @Resource
    private ISwiftpassFinanceFileService swiftpassFinanceFileService;

    @Resource
    private SpGatewayServiceImpl spGatewayService;

    @Override
    public RestResponse<SwiftpassFinanceFileRespDto> queryById(Long id) {
        return new RestResponse<>(swiftpassFinanceFileService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<SwiftpassFinanceFileRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(swiftpassFinanceFileService.queryByPage(filter,pageNum,pageSize));
    }

    /**
     * Not wrapped here, because the service already returns a RestResponse and wrapping it again
     * would nest one response inside another.
     */
    @Override
    public RestResponse<SwiftpassFinanceFileRespDto> downloadFile(String date){
        return swiftpassFinanceFileService.downloadFile(date);
    }

    /**
     * The bill date string is forwarded as given, so its expected format is set by the service.
     */
    @Override
    public RestResponse<SwiftpassFinanceFileRespDto> queryByBillDate(@PathVariable("billDate") String billDate) {
        return new RestResponse<>(swiftpassFinanceFileService.queryByBillDate(billDate));
    }

}
