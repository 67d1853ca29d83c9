/*
 * Storage-charge bill API that delegates CRUD, batch save, other-cost apportioning, statistics,
 * bill lookup and place-status updates to the bill service. Only createInnerTradeOrderDetail uses
 * the detail service instead. Results are wrapped in a RestResponse, and void operations return
 * the shared empty response. No state is kept beyond the two injected services.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IStorageChargeBillApi;
import com.brasanor.tcbj.api.dto.request.ApportionOtherReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.StatisticsBillReqDto;
import com.brasanor.tcbj.api.dto.request.StorageChargeBillReqDto;
import com.brasanor.tcbj.api.dto.request.UpdateStorageDetailDto;
import com.brasanor.tcbj.api.dto.response.ApportionOtherCostRespDto;
import com.brasanor.tcbj.api.dto.response.StatisticsBillRespDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeBillRespDto;
import com.brasanor.tcbj.biz.service.IStorageChargeBillService;
import com.brasanor.tcbj.biz.service.IStorageChargeDetailService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 仓储费账单 服务实现
 * </p>
 */
@Service
public class StorageChargeBillApiImpl implements IStorageChargeBillApi {

	@Resource
	private IStorageChargeBillService storageChargeBillService;

	/**
	 * Used only by createInnerTradeOrderDetail, which works on detail records rather than bills.
	 */
	@Resource
	private IStorageChargeDetailService storageChargeDetailService;


	@Override
	public RestResponse<Long> addStorageChargeBill(StorageChargeBillReqDto storageChargeBillReqDto){
		return new RestResponse<>(storageChargeBillService.addStorageChargeBill(storageChargeBillReqDto));
	}

	@Override
	public RestResponse<Void> modifyStorageChargeBill(StorageChargeBillReqDto storageChargeBillReqDto){
        storageChargeBillService.modifyStorageChargeBill(storageChargeBillReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeStorageChargeBill(String ids,Long organizationId){
        // The ids string and organization id pass through unparsed, so the service decides their
        // format and scope.
        storageChargeBillService.removeStorageChargeBill(ids,organizationId);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<List<StorageChargeBillRespDto>> apportionOtherList(ApportionOtherReqDto apportionOtherReqDto) {
		// Lists the bills considered for apportioning other costs, while apportionOther below
		// performs the apportionment for the same request type.
		return new RestResponse<>(storageChargeBillService.apportionOtherList(apportionOtherReqDto));
	}

	@Override
	public RestResponse<ApportionOtherCostRespDto> apportionOther(ApportionOtherReqDto apportionOtherReqDto) {
		return new RestResponse<>(storageChargeBillService.apportionOther(apportionOtherReqDto));
	}

	@Override
	public RestResponse<Void> updateStorageBill(UpdateStorageDetailDto updateStorageReqDto) {
		storageChargeBillService.updateStorageBill(updateStorageReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> batchSave(List<StorageChargeBillReqDto> salveList) {
		// The whole list is saved in one service call; empty or null lists are handled by the
		// service.
		storageChargeBillService.batchSave(salveList);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<List<StatisticsBillRespDto>> statisticsBillSum(StatisticsBillReqDto statisticsBillReqDto) {
		return new RestResponse<>(storageChargeBillService.statisticsBillSum(statisticsBillReqDto));
	}

	@Override
	public RestResponse<StorageChargeBillRespDto> queryBillDto(StorageChargeBillReqDto storageChargeBillReqDto) {
		return new RestResponse<>(storageChargeBillService.queryBillDto(storageChargeBillReqDto));
	}

	@Override
	public RestResponse<Void> createInnerTradeOrderDetail(List<String> tradeOrderList) {
		// Each trade order gets its own service call, in list order. If one throws, the remaining
		// orders are skipped and earlier ones are not rolled back here. A null list throws a
		// NullPointerException.
		tradeOrderList.forEach(order -> storageChargeDetailService.createInnerTradeOrderDetail(order));
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto){
		// The Integer returned by the service is passed back unchanged as the response body.
		return new RestResponse<>(storageChargeBillService.updatePlaceStatus(updateReqDto));
	}
}
