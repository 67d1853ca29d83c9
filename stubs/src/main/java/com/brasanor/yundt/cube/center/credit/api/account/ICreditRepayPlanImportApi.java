package com.brasanor.yundt.cube.center.credit.api.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayApplyReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CrAccountBillImportInfoReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditAccountImportInfoReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditRepayPlanImportInfoReqDto;
import java.util.List;

/** Stand-in for the platform credit center's API (outside code); answered by the centers' stand-in. */
public interface ICreditRepayPlanImportApi {

    RestResponse<Object> batchImportAccounts(List<CreditAccountImportInfoReqDto> list);

    RestResponse<Object> batchImportAccountBills(List<CrAccountBillImportInfoReqDto> list);

    RestResponse<Object> batchImportRepayApplys(List<CreditRepayApplyReqDto> list);

    RestResponse<Object> batchImportPlans(List<CreditRepayPlanImportInfoReqDto> list);
}
