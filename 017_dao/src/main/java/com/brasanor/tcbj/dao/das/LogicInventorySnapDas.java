/*
 * Reads and updates logic inventory snapshot rows (LogicInventorySnapEo) by passing each request
 * to LogicInventorySnapMapper, on top of the generic operations inherited from AbstractBaseDas.
 * Several methods page their results with PageHelper.startPage, which stores the page in a
 * thread-local that the next query on the same thread consumes, so each startPage is placed
 * directly before the mapper call it should limit. Some methods wrap the paged list in PageInfo
 * and some return it as is. The AfterId variants pass lastId and pageSize to the mapper instead of
 * using PageHelper.
 */
package com.brasanor.tcbj.dao.das;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.request.FinishedInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapDto;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapReqDto;
import com.brasanor.tcbj.api.dto.request.SnapUpdateAbnormalDataReqDto;
import com.brasanor.tcbj.api.dto.response.LogicInventorySnapRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventorySnapStatusCountRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.LogicInventorySnapEo;
import com.brasanor.tcbj.dao.mapper.LogicInventorySnapMapper;
import com.brasanor.tcbj.dao.vo.PhyWarehouseBalance;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class LogicInventorySnapDas extends AbstractBaseDas<LogicInventorySnapEo, String> {

    @Resource
    private LogicInventorySnapMapper logicInventorySnapMapper;

    /**
     * Passes the DTO to the mapper unchanged; no paging or defaults are applied here.
     */
    public void initData (LogicInventorySnapDto snapDto){
        logicInventorySnapMapper.initData(snapDto);
    }

    public void Ifinished (FinishedInventoryReqDto snapDto){
        logicInventorySnapMapper.Ifinished(snapDto);
    }

    public PageInfo<LogicInventorySnapRespDto> queryStatisticsPage(LogicInventorySnapReqDto logicInventorySnapReqDto){
        // startPage has to stay directly before the mapper query, because PageHelper applies the
        // page to the next query run on this thread; a query placed in between would be paged
        // instead.
        PageHelper.startPage(logicInventorySnapReqDto.getPageNum(),logicInventorySnapReqDto.getPageSize());
        // PageInfo reads the total and the page counts from the Page list PageHelper returns. For
        // example, pageNum 2 with pageSize 20 yields rows 21 to 40 together with the overall
        // total.
        return new PageInfo<>(logicInventorySnapMapper.queryStatisticsList(logicInventorySnapReqDto));
    }

    /**
     * Uses the same startPage-then-query pattern as queryStatisticsPage, but runs the detail
     * query.
     */
    public PageInfo<LogicInventorySnapRespDto> queryStatisticsDetailPage(LogicInventorySnapReqDto logicInventorySnapReqDto){
        PageHelper.startPage(logicInventorySnapReqDto.getPageNum(),logicInventorySnapReqDto.getPageSize());
        return new PageInfo<>(logicInventorySnapMapper.queryStatisticsDetailPage(logicInventorySnapReqDto));
    }

    /**
     * No startPage is set, so the count query covers every row the request's filters match.
     */
    public LogicInventorySnapRespDto queryStatisticsCount(LogicInventorySnapReqDto logicInventorySnapReqDto){
        return logicInventorySnapMapper.queryStatisticsCount(logicInventorySnapReqDto);
    }

    public void updateAbnormalData(SnapUpdateAbnormalDataReqDto logicInventorySnapReqDto){
        logicInventorySnapMapper.updateAbnormalData(logicInventorySnapReqDto);
    }

    /**
     * Same paging pattern as queryStatisticsPage, applied to the mapper's queryByPage.
     */
    public PageInfo<LogicInventorySnapRespDto> queryByPage(LogicInventorySnapReqDto logicInventorySnapReqDto) {
        PageHelper.startPage(logicInventorySnapReqDto.getPageNum(), logicInventorySnapReqDto.getPageSize());
        return new PageInfo<>(logicInventorySnapMapper.queryByPage(logicInventorySnapReqDto));
    }

    /**
     * Paged in the same way as queryByPage but runs the mapper's export query, so a caller can
     * fetch an export one page at a time.
     */
    public PageInfo<LogicInventorySnapRespDto> exportQueryByPage(LogicInventorySnapReqDto logicInventorySnapReqDto) {
        PageHelper.startPage(logicInventorySnapReqDto.getPageNum(), logicInventorySnapReqDto.getPageSize());
        return new PageInfo<>(logicInventorySnapMapper.exportQueryByPage(logicInventorySnapReqDto));
    }

    public LogicInventorySnapStatusCountRespDto count(LogicInventorySnapReqDto reqDto) {
        return logicInventorySnapMapper.count(reqDto);
    }

    /**
     * The date and the three code lists are passed to the mapper as separate parameters rather
     * than in a DTO.
     */
    public List<PhyWarehouseBalance> queryDateEndIdenPhw(String statisticalTime, List<String> phyWarehouseCodes, List<String> longCodes,List<String> batchs) {
        return logicInventorySnapMapper.queryDateEndIdenPhw(statisticalTime, phyWarehouseCodes, longCodes,batchs);
    }

    public Date queryNewsetTime() {
        return this.logicInventorySnapMapper.queryNewsetTime();
    }

    public void updateDayTotal(LogicInventorySnapEo eo,String startDate,String endDate){
        logicInventorySnapMapper.updateDayTotal(eo,startDate,endDate);
    }

    /**
     * Returns the paged list itself instead of a PageInfo; with PageHelper that list is a Page,
     * which also holds the total.
     */
    public List<LogicInventorySnapEo> queryUpdateDayTotal(LogicInventorySnapEo eo, String startDate, String endDate, Integer pageNum,  Integer pageSize) {
        PageHelper.startPage(pageNum, pageSize);
        return logicInventorySnapMapper.queryUpdateDayTotal(eo,startDate,endDate);
    }

    /**
     * Follows the same paging as queryUpdateDayTotal, but calls the mapper's NotMaterial query.
     */
    public List<LogicInventorySnapEo> queryUpdateDayTotalNotMaterial(LogicInventorySnapEo eo, String startDate, String endDate, Integer pageNum,  Integer pageSize) {
        PageHelper.startPage(pageNum, pageSize);
        return logicInventorySnapMapper.queryUpdateDayTotalNotMaterial(eo,startDate,endDate);
    }

    /**
     * No PageHelper page is started; lastId and pageSize go to the mapper as query parameters,
     * which then controls how rows are paged.
     */
    public List<LogicInventorySnapEo> queryUpdateDayTotalAfterId(LogicInventorySnapEo eo, String startDate, String endDate,Long lastId,Integer pageSize){
        return logicInventorySnapMapper.queryUpdateDayTotalAfterId(eo,startDate,endDate,lastId,pageSize);
    }

    /**
     * Same lastId and pageSize handling as queryUpdateDayTotalAfterId, for the NotMaterial query.
     */
    public List<LogicInventorySnapEo> queryUpdateDayTotalNotMaterialAfterId(LogicInventorySnapEo eo, String startDate, String endDate,Long lastId,Integer pageSize){
        return logicInventorySnapMapper.queryUpdateDayTotalNotMaterialAfterId(eo,startDate,endDate,lastId,pageSize);
    }

    public void wmsBalanceUpdate(String startDate, String endDate) {
        logicInventorySnapMapper.wmsBalanceUpdate(startDate,endDate);
    }

    public List<LogicInventorySnapEo> queryListExt(LogicInventorySnapReqDto reqDto) {
        return logicInventorySnapMapper.queryListExt(reqDto);
    }

    public List<LogicInventorySnapEo> queryPhysicsList(List<String> codes) {
        return logicInventorySnapMapper.queryPhysicsList(codes);
    }
    /**
     * Pages through snapshot rows with the mapper's generic selectList and a lambda wrapper
     * instead of custom SQL; the page is started first so that PageHelper limits that selectList.
     */
    public List<LogicInventorySnapEo> queryPageByStatisticalTime(String startDate,String endDate,Integer pageNum,Integer pageSize) {
        PageHelper.startPage(pageNum,pageSize);
        LambdaQueryWrapper<LogicInventorySnapEo> logicInventorySnapEoLambdaQueryWrapper=new LambdaQueryWrapper<>();
        // Only startDate is used as the filter, and it must equal statisticalTime exactly.
        logicInventorySnapEoLambdaQueryWrapper.eq(LogicInventorySnapEo::getStatisticalTime,startDate);
        // Keeps only rows whose dr is 0.
        logicInventorySnapEoLambdaQueryWrapper.eq(BaseEo::getDr,0);
        // Sorting by id ascending gives a stable row order, so rows do not move between pages when
        // pageNum is increased over successive calls.
        logicInventorySnapEoLambdaQueryWrapper.orderByAsc(BaseEo::getId);
        return logicInventorySnapMapper.selectList(logicInventorySnapEoLambdaQueryWrapper);
    }


}
