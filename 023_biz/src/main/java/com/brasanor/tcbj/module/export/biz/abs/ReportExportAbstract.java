/*
 * Runs a report export in two phases. On the caller's thread it asks for a single row to learn the
 * total, rejects empty or oversized results, and opens an export record. The heavy work then runs
 * on a shared thread pool, which pages through the data in batches and converts each row to the
 * export class. It writes an xls file and marks the record as succeeded with its URL, or as failed
 * if anything throws. Subclasses supply the export type, the query and any request defaults; the
 * caller gets its reply before the file exists.
 */
package com.brasanor.tcbj.module.export.biz.abs;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.exceptions.BizException;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.impl.ExportService;
import com.brasanor.tcbj.module.export.biz.utils.ThreadPoolUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

public abstract class ReportExportAbstract<T, R extends PageInfo, P> {
    private static final Logger logger = LoggerFactory.getLogger(ReportExportAbstract.class);
    @Resource
    private ExportService exportService;
    @Resource
    private IContext context;

    /**
     * Upper bound on the total that checkExportRestriction accepts: 100000 rows pass, 100001 are
     * refused.
     */
    private static final Integer totalMax = 100000;
    /**
     * Page size used for the background fetch, so 12000 rows take pages of 5000, 5000 and 2000,
     * plus one empty page to stop.
     */
    private static final Integer batchNum = 5000;

    protected static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    // 导出标记
    public abstract ExportTypeEnum getExportType();

    // 查询数据
    public abstract PageInfo<T> queryData(R r);

    // 定义参数
    public abstract R definePrams(R r);

    public Gson buildGson() {
        return new GsonBuilder().create();
    }

    /**
     * Returns success as soon as the job is queued; the file's own outcome is written to the
     * record created by exportService.init.
     */
    public RestResponse<Object> execute(R r, Class<P> vo) {
        logger.info(getExportType().getName() + "导出：{}", JSON.toJSONString(r));
        // A page of size 1 at page 1 is enough to read the total without loading the data.
        r.setPageNum(1);
        r.setPageSize(1);
        // Defaults are applied after the probe settings, so a subclass can override them; the
        // background loop starts from whatever page number is left here.
        r = definePrams(r);
        PageInfo<T> pageInfo = queryData(copyOf(r));
        // 校验数据
        checkExportRestriction(pageInfo);
        // 导出文件名
        String fileName = getExportType().getName() + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        // Created only after the checks pass, so a refused export leaves no record behind.
        Long id = exportService.init(fileName, getExportType());
        // 保存当前的userId
        Long userId = context.userId();

        // The lambda needs an effectively final reference, and r was reassigned above.
        R finalR = r;
        ThreadPoolUtil.executorService.submit(() -> {
            try {
                logger.info("异步执行-" + getExportType().getName());
                // Each background job gets its own request id for tracing, since the caller's id
                // does not travel to the pool thread.
                String uuid = UUID.randomUUID().toString().replace("-", "");
                ServiceContext.getContext().set("yes.req.requestId", uuid);
                // 上下文丢失 重新设置userId
                context.userId(userId);
                // 导出数据装载
                List<T> pageList = null;
                List<T> exportDtoList = new ArrayList<>();
                finalR.setPageSize(batchNum);
                // Stops on the first empty or null page, so the number of queries is the page
                // count plus one; rows from all pages are held in memory until the file is
                // written.
                do {
                    PageInfo<T> batchPageInfo = queryData(copyOf(finalR));
                    if (CollectionUtils.isNotEmpty(batchPageInfo.getList())) {
                        exportDtoList.addAll(batchPageInfo.getList());
                    }
                    pageList = batchPageInfo.getList();
                    finalR.setPageNum(finalR.getPageNum() + 1);
                } while (CollectionUtils.isNotEmpty(pageList));

                // 数据转换为导出对象
                List<P> exportVoList = getExportDtoList(exportDtoList, vo);
                // 生成excel
                String excelName = "cube/" + fileName;
                String exportUrl = EasyPoiExportUtil.getExportUrl(exportVoList, vo, null, excelName, "xls");
                exportService.success(id, exportUrl);
            } catch (Exception e) {
                logger.error("导出失败：{}", fileName + id);
                logger.error(e.getMessage(), e);
                // 切换状态，结束异步
                exportService.fail(id, "导出失败：程序异常");
            }
        });
        return new RestResponse<>("0", "导出操作成功");
    }

    /**
     * A fresh copy of the request for each query: a report API may change the request it is given,
     * and each call is to be answered for the request as the caller made it.
     */
    @SuppressWarnings("unchecked")
    private R copyOf(R r) {
        // The request class needs a no-argument constructor; Spring's copyProperties makes a
        // shallow copy through matching getters and setters.
        R copy = (R) BeanUtils.instantiateClass(r.getClass());
        BeanUtils.copyProperties(r, copy);
        return copy;
    }

    /**
     * 通过JSON将查询结果转换为导出对象
     */
    public List<P> getExportDtoList(List<T> exportDtoList, Class<P> vo) {
        // Each row goes through fastjson to JSON and back through Gson into the export class, so
        // fields are matched by their JSON names. A subclass can change the Gson through
        // buildGson, which is called once per row.
        return exportDtoList.stream().map(dto -> {
            Gson gson = buildGson();
            return gson.fromJson(JSON.toJSONString(dto), vo);
        }).collect(Collectors.toList());
    }

    /**
     * 校验导出数据量
     */
    private void checkExportRestriction(PageInfo<T> pageInfo) {
        // A null page or total means the query itself failed, which is reported apart from a true
        // zero count.
        if (ObjectUtils.isEmpty(pageInfo) || ObjectUtils.isEmpty(pageInfo.getTotal())) {
            throw new BizException("-1", "数据查询异常");
        }
        if (pageInfo.getTotal() <= 0) {
            throw new BizException("-1", "无数据可导出");
        }
        if (pageInfo.getTotal() > totalMax) {
            throw new BizException("-1", "导出数据的数量不能超过" + totalMax + "条");
        }
    }
}
