/*
 * Declares MyBatis mapper methods for sorting-expense records on top of
 * BaseMapper<SortingExpenseEo>. The methods cover task-generation queries by time range or by a
 * TaskQueryParamsDro, and a price-adjustment lookup by a list of query DTOs. They also cover paged
 * cost and bill reports, each paired with a count query over the same request DTO, and batch state
 * updates and deletes by id list. Each @Param name is the key the mapped statement uses to reach
 * its argument, so renaming one breaks the binding.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.SortingBillReportListPageReqDto;
import com.brasanor.tcbj.api.dto.request.SortingCostReportListPageReqDto;
import com.brasanor.tcbj.api.dto.request.SortingExpenseQueryDto;
import com.brasanor.tcbj.api.dto.request.TaskQueryParamsDro;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.SortingBillCountDto;
import com.brasanor.tcbj.api.dto.response.SortingBillRespDto;
import com.brasanor.tcbj.api.dto.response.SortingExpenseRespDto;
import com.brasanor.tcbj.dao.eo.SortingExpenseEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 分拣费Mapper接口
 *
 */
public interface SortingExpenseMapper extends BaseMapper<SortingExpenseEo> {

    /**
     * 分拣费数据查询-任务生成
     *
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return
     */
    List<SortingExpenseEo> querySortingExpenseData(@Param("startTime") String startTime, @Param("endTime") String endTime);


    /**
     * The whole parameter object is bound under the name dro, so the statement reaches its fields
     * through that prefix.
     */
    List<SortingExpenseEo> querySortingExpenseData2(@Param("dro") TaskQueryParamsDro dro);

    List<SortingExpenseEo> querySortingExpenseData2New(@Param("dro") TaskQueryParamsDro dro);

    /**
     * 分拣费数据查询-调整价格
     *
     * @param queryDtoList
     * @return
     */
    List<SortingExpenseEo> querySortingExpense(@Param("queryDtoList") List<SortingExpenseQueryDto> queryDtoList);

    /**
     * Takes the same request DTO type as getSortingCostReportListPage, so one filter can drive
     * both the totals and the page rows.
     */
    ReInsuranceBillCountDto querySortingCount(@Param("dto") SortingCostReportListPageReqDto dto);

    List<SortingExpenseRespDto> getSortingCostReportListPage(@Param("dto") SortingCostReportListPageReqDto dto);

    List<SortingBillRespDto> getSortingBillReportListPage(@Param("dto") SortingBillReportListPageReqDto dto);

    SortingBillCountDto getSortingBillReportListPageCount(@Param("dto") SortingBillReportListPageReqDto dto);


    /**
     * 根据id批量更新分摊状态
     */
    int updateIfApportionByIds(@Param("ids") List<Long> allHandleIds,@Param("ifApportion") Integer ifApportion);

    /**
     * 逻辑删除
     */
    void logicDeleteByIdsBatch(@Param("ids")List<Long> ids);

    /**
     * 根据id批量删除
     * @param ids id集合
     */
    int physicalDeleteByIds(@Param("ids")List<Long> ids);

}
