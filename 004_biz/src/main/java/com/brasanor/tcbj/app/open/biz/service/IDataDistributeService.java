/*
 * Data distribution operations: updating and syncing master data, reading and exporting views by
 * name with a filter map and org id, inventory sync and export, quality inspection write-back, and
 * cargo balance sync. View reads come both as lists of string maps and as rows of objects for
 * download.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.app.open.dao.eo.YxyInventoryVo;
import com.brasanor.tcbj.center.openapi.api.dto.request.DataDistributeReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.TouchSyncMainDataExtReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.TouchSyncMainDataReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.ViewDateReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.LimsQualityInfoRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.MainDataResult;
import com.brasanor.tcbj.center.openapi.api.dto.response.third.MainDataResultRespDto;

import java.util.List;
import java.util.Map;

public interface IDataDistributeService {

    MainDataResult updateData(DataDistributeReqDto reqDto);

    String touchSyncMainData(TouchSyncMainDataReqDto syncMdmDto);

    List<String> queryByMasterData(TouchSyncMainDataExtReqDto syncMdmDto);

    /**
     * Same view inputs as selectViewData, but returns a MainDataResult and adds a page size and a
     * partial flag.
     */
    MainDataResult synViewData(String viewName,Map dataMap,String orgId,Integer identity,Integer pageSize,boolean isPartial);

    List<Map<String, String>> selectViewData(String viewName, Map dataMap, String orgId, Integer syncCount, Integer sumIdentity);

    MainDataResult synViewDataReq(ViewDateReqDto viewDateReqDto);

    List<List<Object>> downloadViewData(ViewDateReqDto viewDateReqDto);

    /**
     * Each looks up view rows by a list of ids or external codes, returning one string map per
     * row.
     */
    List<Map<String,String>> selectPersonViewData(List<String> idList);

    List<Map<String,String>> selectCustomerViewData(List<String> idList);

    List<Map<String, String>> selectCustomerItemViewData(List<String> customerExternalCodeSet);

    String touchSyncInventory(TouchSyncMainDataReqDto inventoryDto);

    void synItemViewData(ViewDateReqDto viewReqDto);

    void synCustomerItemViewDataByOrgId(ViewDateReqDto inventoryReqDto);

    List<List<Object>> downloadInventoryViewData(ViewDateReqDto inventoryReqDto);

    String exportInventory(ViewDateReqDto inventoryReqDto);

    String exportOccupyInventory(ViewDateReqDto inventoryReqDto);

    /**
     * Both return YxyInventoryVo lists, one keyed by item numbers and one by org ids.
     */
    List<YxyInventoryVo> queryOccupyInventoryByNumberList(List<String> itemNumberList);

    List<YxyInventoryVo> queryListByOrgIdList(List<String> orgIdList);

    /**
     * Overload of downloadViewData taking the view inputs directly instead of a ViewDateReqDto.
     */
    List<List<Object>> downloadViewData(String viewName, Map dataMap, String orgId, Integer syncCount, Integer sumIdentity);

    MainDataResultRespDto syncDataDistribute(DataDistributeReqDto dataDistributeReqDto);

    /**
     * 中台回传检测结果数据
     * */
    List<LimsQualityInfoRespDto> selectQualityInspectionData();

    /**
     * 回传是否成功
     * */
    void updateQualityWmsStatus(List<LimsQualityInfoRespDto> qualityList);

    void syncCargoBalance(List<String> orgCode);
}
