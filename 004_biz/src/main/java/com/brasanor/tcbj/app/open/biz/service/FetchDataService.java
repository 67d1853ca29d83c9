/*
 * Collects every page of a paged query into one list: fetchAll asks for page 1 with the configured
 * page size, reads the total, caps it at the configured maximum and then fetches the remaining
 * pages in order. Paging values are written into the request in place, by typed setters or by
 * reflection on fields named pageNum and pageSize.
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

public interface FetchDataService<REQ, RESP> {

    String PAGE_SIZE = "pageSize";

    String PAGE_NUM = "pageNum";

    PageInfo<RESP> fetch(REQ req);

    default List<RESP> fetchAll(REQ req) {
        FetchProperties bean = SpringBeanUtil.getBean(FetchProperties.class);
        setPageNum(1, req);
        setPageSize(bean.getLimitPageSize(), req);

        PageInfo<RESP> fetch = fetch(req);

        // 总共要获取多少数据
        int toIntExact = Math.min((int) fetch.getTotal(), bean.getLimitMaxSize());
        List<RESP> resp = new ArrayList<>(toIntExact);
        // A zero total, or a zero cap, returns the empty list after the single first request.
        if (toIntExact == 0) {
            return resp;
        }
        resp.addAll(fetch.getList());
        // Remaining pages use the page size the result reports, not the configured one. Example:
        // total 12000, size 5000: 12000/5000 = 2, plus 1 for the remainder 2000, minus 1 gives
        // pages 2 and 3; a total of 250000 is capped to 100000 by default, giving pages 2 to 20.
        if (toIntExact > fetch.getPageSize()) {
            // 还有多少页 , 减一因为第一步已经取走了一页
            Stream.iterate(2, i -> ++i).limit(
                    (toIntExact / fetch.getPageSize()) + (toIntExact % fetch.getPageSize() != 0 ? 1 : 0) - 1
            ).forEach(pageNum -> {
                setPageNum(pageNum, req);
                resp.addAll(fetch(req).getList());
            });
        }
        return resp;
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
}
