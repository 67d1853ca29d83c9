/*
 * Turns the configured target paths into exact-match keys and regex patterns once, at
 * construction, then answers whether a given path is one of them.
 */
package com.brasanor.tcbj.app.open.biz.auth.match;

import com.brasanor.tcbj.app.open.biz.auth.ResultBo;
import com.brasanor.tcbj.app.open.biz.auth.config.ThirdAuthProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class PathMatchImpl implements IMatch {
    /**
     * 通配符路径匹配
     */
    private final List<Pattern> wildcards;
    /**
     * 精确路径 - 直接命中匹配
     */
    private final Map<String, Boolean> precisionMap = new HashMap<>(10);

    public PathMatchImpl(ThirdAuthProperties properties) {
        List<String> apiPaths = properties.getTargetList();
        wildcards = new ArrayList<>(apiPaths.size());
        // One path segment: a slash followed by letters, digits, '-', '|' or '_', optionally
        // wrapped in braces; inside the brackets '|' is a literal character.
        String urlFragmentWildcard = "((/[a-zA-Z0-9-|_]+)|(/\\{[a-zA-Z0-9-|_]+\\}))";
        String multiWildcard = "(" + urlFragmentWildcard + ")+";
        String pr1 = "/**";
        String pr2 = "/*";
        apiPaths.forEach(path -> {
            if (path.contains(pr1)) {
                path = path.replace(pr1, multiWildcard);
                path = path.replace(pr2, urlFragmentWildcard);
                wildcards.add(Pattern.compile(path));
            } else if (path.contains(pr2)) {
                path = path.replace(pr2, urlFragmentWildcard);
                wildcards.add(Pattern.compile(path));
            } else {
                precisionMap.put(path, true);
            }
        });
    }

    @Override
    public ResultBo match(MatchBo bo) {
        // With no target paths at all, the answer comes from failData("") instead of build.
        if (precisionMap.isEmpty() && wildcards.isEmpty()) {
            return ResultBo.failData("");
        }
        // Exact hits are checked first; patterns use matches(), which must cover the whole path.
        return ResultBo.build(precisionMap.containsKey(bo.getPath())
                || wildcards.stream().anyMatch(p -> p.matcher(bo.getPath()).matches()));
    }

}
