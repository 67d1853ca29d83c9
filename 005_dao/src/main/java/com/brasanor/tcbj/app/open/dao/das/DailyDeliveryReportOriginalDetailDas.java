/*
 * Pages through daily delivery report detail rows in two steps: it counts the matches, then
 * fetches one slice by offset and size. It fills a PageHelper PageInfo by hand instead of calling
 * PageHelper.startPage. It also forwards two more calls to the same mapper: one returns a list of
 * Long ids and one deletes by a join id.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.DailyDeliveryReportOriginalDetailEo;
import com.brasanor.tcbj.app.open.dao.mapper.DailyDeliveryReportOriginalDetailMapper;
import com.brasanor.tcbj.center.openapi.api.dto.request.DailyDeliveryReportOriginalDetailExtReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DailyDeliveryReportOriginalDetailExtRespDto;
import com.github.pagehelper.PageInfo;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DailyDeliveryReportOriginalDetailDas extends AbstractBaseDas<DailyDeliveryReportOriginalDetailEo, String> {

	@Resource
	private DailyDeliveryReportOriginalDetailMapper mapper;

	/**
	 * Example: pageNum 3 and pageSize 10 give offset 20. With a total of 45, pages is 5 and a full
	 * slice gives startRow 21 and endRow 30. A null pageNum or one below 1 is treated as page 1.
	 */
	public PageInfo<DailyDeliveryReportOriginalDetailExtRespDto> queryByPage(DailyDeliveryReportOriginalDetailExtReqDto filter,
																			 Integer pageNum, Integer pageSize) {
		// 参数校验
		int safePageNum = (pageNum != null && pageNum >= 1) ? pageNum : 1;
		// A null, zero or negative pageSize becomes 20. Together with the page fallback above,
		// page 1 always starts at offset 0.
		int safePageSize = (pageSize != null && pageSize >= 1) ? pageSize : 20;
		// Zero-based offset handed to the slice query: page 2 at size 20 skips 20 rows.
		int offset = (safePageNum - 1) * safePageSize;

		// 查询总数
		long total = mapper.countByPage(filter);

		// 构建PageInfo对象
		PageInfo<DailyDeliveryReportOriginalDetailExtRespDto> pageInfo = new PageInfo<>();
		pageInfo.setPageNum(safePageNum);
		pageInfo.setPageSize(safePageSize);
		pageInfo.setTotal(total);
		// Worked case: 45 rows at size 20 gives (45 + 19) / 20 = 3 pages. A total of 0 gives 0
		// pages.
		pageInfo.setPages((int) ((total + safePageSize - 1) / safePageSize)); // 上取整计算总页数
		pageInfo.setList(Collections.emptyList()); // 初始化为空列表
		pageInfo.setSize(0); // 初始大小为0
		pageInfo.setStartRow(0L);
		pageInfo.setEndRow(0L);
		pageInfo.setPrePage(safePageNum > 1 ? safePageNum - 1 : 0);
		// pages has to be set before this line because the next-page and last-page flags read it.
		// A request for page 5 of 3 gets nextPage 0 and isLastPage true.
		pageInfo.setNextPage(safePageNum < pageInfo.getPages() ? safePageNum + 1 : 0);
		pageInfo.setIsFirstPage(safePageNum <= 1);
		// When there are no rows, pages is 0, so page 1 is marked as the last page and has no next
		// page.
		pageInfo.setIsLastPage(safePageNum >= pageInfo.getPages());
		pageInfo.setHasPreviousPage(safePageNum > 1);
		pageInfo.setHasNextPage(safePageNum < pageInfo.getPages());

		// 如果没有数据，直接返回空分页
		if (total <= 0) {
			// The defaults set above are the result: an empty list, size 0, and start and end rows
			// of 0. The slice query never runs.
			return pageInfo;
		}

		// 执行分页查询
		List<DailyDeliveryReportOriginalDetailExtRespDto> list = mapper.queryByPage(filter, offset, safePageSize);

		// 填充列表数据
		pageInfo.setList(list);
		pageInfo.setSize(list.size());
		// startRow is one-based, so offset 20 gives row 21. endRow adds the number of rows
		// actually returned, so a short last page of 5 rows at offset 40 ends at 45.
		pageInfo.setStartRow(offset + 1L);
		pageInfo.setEndRow(offset + list.size());

		return pageInfo;
	}

	/**
	 * Returns the mapper's list of Long ids unchanged; this class adds no filter or paging.
	 */
	public List<Long> queryDoesntExist() {
		return mapper.queryDoesntExist();
	}

	/**
	 * Passes pkId straight to the mapper's delete; nothing is checked or returned here.
	 */
	public void delByJoinId(Long pkId) {
		mapper.delByJoinId(pkId);
	}
}
