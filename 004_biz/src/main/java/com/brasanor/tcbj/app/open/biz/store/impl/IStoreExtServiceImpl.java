/*
 * Checks which social credit numbers belong to existing stores. After validating the request size,
 * it makes one batch call to the customer store query API and unwraps the response. It then
 * collects the credit numbers the API returned and builds one result per requested number, in
 * request order. Each result is marked as existing or not existing by membership in that
 * collection.
 */
package com.brasanor.tcbj.app.open.biz.store.impl;

import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.store.IStoreExtService;
import com.brasanor.tcbj.center.openapi.api.dto.request.store.StoreInfoVerifyReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.StoreInfoVerifyRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.IsExistStoreEnum;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.api.query.IStoreQueryApi;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class IStoreExtServiceImpl implements IStoreExtService {

    @Resource
    private IStoreQueryApi storeQueryApi;

    @Override
    public List<StoreInfoVerifyRespDto> verifyStoreInfo(StoreInfoVerifyReqDto storeInfoVerifyReqDto) {
        // Rejects a null or empty number list with code 0001. A null request object would already
        // throw a NullPointerException when this line reads its list.
        Assert.isTrue(CollectionUtils.isNotEmpty(storeInfoVerifyReqDto.getSocialCreditNums()),"0001","校验信用代码为空！！！");
        // Exactly 1000 numbers pass and 1001 fail this assertion, before any remote call is made.
        Assert.isTrue(storeInfoVerifyReqDto.getSocialCreditNums().size() <= 1000,"0001","校验信用代码数超1000条！！！");
        RestResponse<List<StoreRespDto>> listRestResponse = storeQueryApi.querySocialCreditNums(storeInfoVerifyReqDto.getSocialCreditNums());
        List<StoreRespDto> storeRespDtoList = RestResponseHelper.extractData(listRestResponse);
        // Membership is tested later with List.contains, so matching is exact string equality.
        // Duplicate numbers in the request each get their own result entry.
        List<String> socialCreditNums = storeRespDtoList.stream().map(c -> c.getSocialCreditNum()).collect(Collectors.toList());

        List<StoreInfoVerifyRespDto> collect = storeInfoVerifyReqDto.getSocialCreditNums().stream().map(c -> {
            StoreInfoVerifyRespDto storeInfoVerifyRespDto = new StoreInfoVerifyRespDto();
            storeInfoVerifyRespDto.setSocialCreditNum(c);
            storeInfoVerifyRespDto.setIsExit(socialCreditNums.contains(c) ? IsExistStoreEnum.IS_EXIT.getStatus() : IsExistStoreEnum.NOT_EXIT.getStatus());
            return storeInfoVerifyRespDto;
        }).collect(Collectors.toList());
        return collect;
    }
}
