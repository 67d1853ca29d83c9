/*
 * Functional interface whose one abstract method fetches a single page; the default processAll
 * drives it page by page and hands each page to a DataProcess callback instead of collecting
 * results. Paging values are written into the request in place, by typed setters for
 * EsBaseReqParams and BasePageDto or by reflection on fields named pageNum and pageSize. Page size
 * comes from FetchProperties looked up in the Spring context, so a context must be running.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.cis.search.api.dto.request.EsBaseReqParams;
import com.brasanor.cube.utils.ReflectUtil;
import com.brasanor.dto.BasePageDto;
import com.brasanor.util.SpringBeanUtil;
import com.github.pagehelper.PageInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

@FunctionalInterface
public interface FetchDataProcessService<REQ, RESP> {

    /**
     * Field names searched by reflection when the request is neither EsBaseReqParams nor
     * BasePageDto.
     */
    String PAGE_SIZE = "pageSize";

    String PAGE_NUM = "pageNum";

    PageInfo<RESP> fetch(REQ req);

    default void processAll(REQ req, DataProcess<RESP> dataProcess) {
        FetchProperties bean = SpringBeanUtil.getBean(FetchProperties.class);
        setPageNum(1, req);
        setPageSize(bean.getLimitProcessPageSize(), req);

        PageInfo<RESP> fetch = fetch(req);

        // 总共要获取多少数据
        int toIntExact = Math.toIntExact(Optional.ofNullable(fetch).map(PageInfo::getTotal).orElse(0L));
        List<RESP> resp = new ArrayList<>(toIntExact);

        // Example with page size 200: a total of 450 takes the else branch; the first page is
        // processed, then 450/200 = 2, plus 1 for the remainder 50, minus 1 gives pages 2 and 3.
        // Math.toIntExact throws ArithmeticException for a total beyond int range.
        if (toIntExact <= bean.getLimitProcessPageSize()) {
            dataProcess.process(fetch.getList());
        } else {
            // 第一次
            dataProcess.process(fetch.getList());
            // 还有多少页 , 减一因为第一步已经取走了一页
            Stream.iterate(2, i -> ++i).limit(
                    (toIntExact / bean.getLimitProcessPageSize())
                            + (toIntExact % bean.getLimitProcessPageSize() != 0 ? 1 : 0)
                            - 1
            ).forEach(pageNum -> {
                // The request is mutated, so after the call it keeps the last page number
                // requested.
                setPageNum(pageNum, req);
                dataProcess.process(fetch(req).getList());
            });
        }
    }

    default <REQ> void setPageNum(int i, REQ req) {
        if (req instanceof EsBaseReqParams) {
            ((EsBaseReqParams) req).setPageNum(i);
        } else if (req instanceof BasePageDto) {
            ((BasePageDto) req).setPageNum(i);
        } else {
            reflectSetVal(i, req, PAGE_NUM);
        }
    }

    /**
     * Does nothing when no field of that name exists or it cannot be set.
     */
    default <REQ> void reflectSetVal(int i, REQ req, String pageNum) {
        getFirst(req, pageNum)
                .ifPresent(
                        f -> {
                            f.setAccessible(true);
                            try {
                                f.set(req, i);
                            } catch (IllegalAccessException e) {
                                // do_nothing
                            }
                        });
    }

    default <REQ> Optional<Field> getFirst(REQ req, String pageNum) {
        return ReflectUtil.getAllFields(req.getClass()).stream().filter(f -> f.getName().equals(pageNum)).findFirst();
    }

    default <REQ> void setPageSize(int i, REQ req) {
        if (req instanceof EsBaseReqParams) {
            ((EsBaseReqParams) req).setPageSize(i);
        } else if (req instanceof BasePageDto) {
            ((BasePageDto) req).setPageSize(i);
        } else {
            reflectSetVal(i, req, PAGE_SIZE);
        }
    }

    /**
     * Receives one page per call; processAll never merges pages.
     */
    interface DataProcess<RESP> {
        void process(List<RESP> resp);
    }
}
