package com.yx.tcbj.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryReqDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CompanyCheckReqDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import java.util.List;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface IStoreQueryApi {

    RestResponse<PageInfo<StoreRespDto>> queryPage(StoreQueryReqDto storeQueryReqDto);

    RestResponse<List<StoreRespDto>> querySocialCreditNums(List<String> list);

    RestResponse<List<StoreRespDto>> queryStoreCheck(CompanyCheckReqDto companyCheckReqDto);
}
