/*
 * Exposes two POST endpoints under /v1/export/activity that turn a JSON request body into an
 * export of exchange quota data. Each handler passes its request DTO, together with the matching
 * view-object class, to the execute method of its own injected service. It returns that service's
 * RestResponse unchanged, and the controller keeps no state of its own between calls.
 */
package com.brasanor.tcbj.module.export.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.dto.request.ExchangeBalanceAccountExportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.ExchangeBalanceStatementExportReqDto;
import com.brasanor.tcbj.module.export.biz.impl.operation.ExchangeAccountService;
import com.brasanor.tcbj.module.export.biz.impl.operation.ExchangeAccountStatementService;
import com.brasanor.tcbj.module.export.biz.vo.operation.ExchangeAccountStatementVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.ExchangeAccountVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "导出组件：促销中心导出")
@RestController
@RequestMapping("/v1/export/activity")
public class ActivityExportRest {

    @Autowired
    private ExchangeAccountStatementService exchangeAccountStatementService;
    @Autowired
    private ExchangeAccountService exchangeAccountService;

    /**
     * 换购额度流水
     */
    @PostMapping("/account/statement")
    @ApiOperation(value = "导出换购额度流水", notes = "导出换购额度流水")
    public RestResponse<Object> exprotExchangeAccountStatement(@RequestBody ExchangeBalanceStatementExportReqDto exchangeBalanceStatementExportReqDto) {
        // The view-object class is the second argument to the shared execute signature, and it is
        // what sets this call apart from the quota export below; the service's RestResponse is
        // passed straight through.
        return exchangeAccountStatementService.execute(exchangeBalanceStatementExportReqDto, ExchangeAccountStatementVo.class);
    }

    /**
     * 换购额度
     */
    @PostMapping("/account")
    @ApiOperation(value = "导出换购额度", notes = "导出换购额度")
    public RestResponse<Object> exprotExchangeAccount(@RequestBody ExchangeBalanceAccountExportReqDto exchangeBalanceAccountExportReqDto) {
        // Same pattern as the statement export, but with the account request DTO and
        // ExchangeAccountVo, sent to the account service's execute.
        return exchangeAccountService.execute(exchangeBalanceAccountExportReqDto, ExchangeAccountVo.class);
    }
}
