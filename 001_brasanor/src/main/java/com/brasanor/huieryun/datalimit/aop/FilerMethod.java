/*
 * Lists the query method names for which DataLimitAspect may unwrap a proxy to find the entity
 * class. resolver finds a constant by exact, case-sensitive name match and returns null for null
 * or unknown names. Each constant also holds a TargetClassExtract that returns the class of the
 * argument array it is given.
 */
package com.brasanor.huieryun.datalimit.aop;

import java.util.Arrays;
import java.util.Objects;

public enum FilerMethod {

    selectCount("selectCount", args-> args.getClass()),
    selectPage("selectPage", args-> args.getClass()),
    selectList("selectList", args-> args.getClass()),
    selectMapsPage("selectMapsPage", args-> args.getClass()),
    selectMaps("selectMaps", args-> args.getClass()),
    selectObjs("selectObjs", args-> args.getClass()),
    findList("findList", args-> args.getClass()),
    findPageList("findPageList", args-> args.getClass())
    ;

    private final String methodName;

    private final TargetClassExtract targetClassExtract;

    FilerMethod(String methodName, TargetClassExtract targetClassExtract) {
        this.methodName = methodName;
        this.targetClassExtract = targetClassExtract;
    }

    public TargetClassExtract getTargetClassExtract() {
        return targetClassExtract;
    }



    public static FilerMethod resolver(String name) {
        return
                Arrays.stream(FilerMethod.values())
                        .filter(v -> Objects.equals(name, v.methodName))
                        .findFirst().orElse(null);

    }

}
