/*
 * Storage-charge detail API that forwards CRUD, import and apportion adjustment requests to the
 * injected detail service. It checks its input only in the monthly organization-support
 * recalculation, where the bill month text must parse as yyyy-MM before the work is submitted.
 * Other methods pass their arguments through and return the service result or the shared empty
 * response.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IStorageChargeDetailApi;
import com.brasanor.tcbj.api.dto.request.AdjustStorageApportionDetailReqDto;
import com.brasanor.tcbj.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.api.dto.request.StorageChargeDetailReqDto;
import com.brasanor.tcbj.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.api.vo.ImportStorageChargeDetailChangeVo;
import com.brasanor.tcbj.biz.service.IStorageChargeDetailService;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 仓储费明细 服务实现
 * </p>
 */
@Service
public class StorageChargeDetailApiImpl implements IStorageChargeDetailApi {

	@Resource
	private IStorageChargeDetailService storageChargeDetailService;

	@Override
	public RestResponse<Long> addStorageChargeDetail(StorageChargeDetailReqDto storageChargeDetailReqDto) {
        return new RestResponse<>(storageChargeDetailService.addStorageChargeDetail(storageChargeDetailReqDto));
    }

	@Override
	public RestResponse<Void> modifyStorageChargeDetail(StorageChargeDetailReqDto storageChargeDetailReqDto){
        // Any validation of the detail being modified is left to the service.
        storageChargeDetailService.modifyStorageChargeDetail(storageChargeDetailReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeStorageChargeDetail(String ids,Long organizationId){
        storageChargeDetailService.removeStorageChargeDetail(ids,organizationId);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<BizImportRespDto> importStorageChargeDetail(@RequestBody BizImportDataReqDto<ImportStorageChargeDetailChangeVo> importDto) {
		// Returns the service's import summary unchanged as the response body.
		return new RestResponse<>(storageChargeDetailService.importStorageChargeDetail(importDto));
	}

	@Override
	public RestResponse<Void> adjustStorageApportionDetail(AdjustStorageApportionDetailReqDto detailReqDto) {
		storageChargeDetailService.adjustStorageApportionDetail(detailReqDto);
		return RestResponse.VOID;
	}


	/**
	 * 按月重算仓库对组织的分账支持比例
	 */
	@Override
	public RestResponse<Void> recalculateOrgSupportByMonth(@RequestBody StorageChargeDetailReqDto reqDto) {
		// The bill month arrives as text and is parsed here rather than by the service.
		String billTimeStr = reqDto.getBillTime();
		Date billTime = DateUtil.parseDate(billTimeStr, "yyyy-MM");
		// A null parse result rejects the request with code 0001 before anything is submitted, so
		// the service never receives an unparsed month.
		if (billTime == null) {
			throw new BizException("0001", "记账月份格式错误，应为yyyy-MM");
		}
		// The parsed month, warehouse code list and both snapshot-board options are passed through
		// without further checks; a null warehouse list or null options reach the service as is.
		storageChargeDetailService.submitRecalculateOrganizationSupportByMonth(billTime, reqDto.getWarehouseCodeList(), reqDto.getUseLatestSnapshotBoard(), reqDto.getRecalculateSnapshotBoard());
		return RestResponse.VOID;
	}
}
