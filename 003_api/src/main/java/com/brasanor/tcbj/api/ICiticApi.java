package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CiticAccountPayReqDto;
import com.brasanor.tcbj.api.dto.request.CiticAccountRefundReqDto;
import com.brasanor.tcbj.api.dto.request.CiticAccountTransVerifyReqDto;
import com.brasanor.tcbj.api.dto.request.CiticAccountWithdrawReqDto;
import com.brasanor.tcbj.api.dto.request.CiticFileDownloadReqDto;
import com.brasanor.tcbj.api.dto.request.CiticFileUploadReqDto;
import com.brasanor.tcbj.api.dto.request.CiticSetDefaultWithdrawCardReqDto;
import com.brasanor.tcbj.api.dto.request.CiticUserAddReqDto;
import com.brasanor.tcbj.api.dto.request.CiticUserBindCardReqDto;
import com.brasanor.tcbj.api.dto.request.CiticUserCancelReqDto;
import com.brasanor.tcbj.api.dto.request.CiticUserModifyReqDto;
import com.brasanor.tcbj.api.dto.request.CiticWithReturnCompleteBatchReqDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountPayResDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountRefundResDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountWithdrawResDto;
import com.brasanor.tcbj.api.dto.response.CiticFileDownloadResDto;
import com.brasanor.tcbj.api.dto.response.CiticFileUploadResDto;
import com.brasanor.tcbj.api.dto.response.CiticResDto;
import com.brasanor.tcbj.api.dto.response.CiticUserAddResDto;
import com.brasanor.tcbj.api.dto.response.CiticUserCancelResDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @className ICiticApi
 * @description 支付中信：中信E管家服务
 */
@Api(tags = "支付中信：中信E管家服务")
@FeignClient(name = "tcbj-center-payment", path = "/v1/payment/citic", url = "${tcbj.center.payment.api:}")
public interface ICiticApi {
    /**
     * 中信E管家用户注册
     *
     * @param request
     * @return
     */
    @PostMapping(value = "/users")
    @ApiOperation(value = "e管家用户注册", notes = "e管家用户注册")
    public RestResponse<CiticUserAddResDto> addUser(@RequestBody @Validated CiticUserAddReqDto request);

    /**
     * e管家用户信息修改
     *
     * @param request
     * @return
     */
    @PutMapping(value = "/users")
    @ApiOperation(value = "e管家用户信息修改", notes = "e管家用户信息修改")
    public RestResponse<CiticResDto> modifyUser(@RequestBody @Validated CiticUserModifyReqDto request);

    /**
     * e管家用户绑解卡
     *
     * @param request
     * @return
     */
    @PostMapping(value = "/users/card/bind")
    @ApiOperation(value = "e管家用户绑卡/解绑", notes = "e管家用户绑卡/解绑")
    public RestResponse<CiticResDto> userBindCard(@RequestBody @Validated CiticUserBindCardReqDto request);

    /**
     * e管家用户设置默认提现卡
     *
     * @param request
     * @return
     */
    @PostMapping(value = "/users/setWithdrawCard")
    @ApiOperation(value = "e管家用户设置默认提现卡", notes = "e管家用户设置默认提现卡")
    public RestResponse<CiticResDto> setWithdrawCard(@RequestBody @Validated CiticSetDefaultWithdrawCardReqDto request);

    /**
     * e管家用户注销
     *
     * @param request
     * @return
     */
    @PostMapping(value = "/users/cancel")
    @ApiOperation(value = "e管家用户注销", notes = "e管家用户注销")
    public RestResponse<CiticUserCancelResDto> userCancel(@RequestBody @Validated CiticUserCancelReqDto request);

    /**
     * e管家账户登记簿支付
     *
     * @param request
     * @return
     */
    @PostMapping(value = "/account/pay")
    @ApiOperation(value = "e管家登记簿支付", notes = "e管家登记簿支付")
    public RestResponse<CiticAccountPayResDto> accountPay(@RequestBody @Validated CiticAccountPayReqDto request);

    /**
     * e管家账户登记簿退款
     *
     * @param request
     * @return
     */
    @PostMapping(value = "/account/refund")
    @ApiOperation(value = "e管家登记簿退款", notes = "e管家登记簿退款")
    public RestResponse<CiticAccountRefundResDto> accountRefund(@RequestBody @Validated CiticAccountRefundReqDto request);

    /**
     * e管家智能提现
     *
     * @param request
     * @return
     */
    @PostMapping(value = "/account/withdraw")
    @ApiOperation(value = "e管家智能提现", notes = "e管家智能提现")
    public RestResponse<CiticAccountWithdrawResDto> accountWithdraw(@RequestBody @Validated CiticAccountWithdrawReqDto request);

    /**
     * e管家文件下载
     *
     * @param request
     * @return
     */
    @PostMapping(value = "/file/download")
    @ApiOperation(value = "e管家文件下载", notes = "e管家文件下载")
    public RestResponse<CiticFileDownloadResDto> fileDownload(@RequestBody @Validated CiticFileDownloadReqDto request);

    /**
     * e管家文件上传
     *
     * @param request
     * @return
     */
    @PostMapping(value = "/file/upload")
    @ApiOperation(value = "e管家文件上传", notes = "e管家文件上传")
    public RestResponse<CiticFileUploadResDto> fileUpload(@RequestBody @Validated CiticFileUploadReqDto request);

    /**
     * 中信银行提现退汇批量处理完成操作
     *
     * @param request
     * @return
     */
    @PostMapping(value = "/account/withReturn/completeBatch")
    @ApiOperation(value = "中信银行提现退汇批量处理完成操作", notes = "中信银行提现退汇批量处理完成操作")
    RestResponse<Void> withReturnCompleteBatch(@RequestBody @Validated CiticWithReturnCompleteBatchReqDto request);

    /**
     * 登记簿交易明细-对账状态修改
     * @param request
     */
    @PostMapping(value = "/account/transDetail/verify")
    @ApiOperation(value = "登记簿交易明细-对账状态修改", notes = "登记簿交易明细-对账状态修改")
    RestResponse<Void> accountTransVerify(@RequestBody @Validated CiticAccountTransVerifyReqDto request);
}
