/*
 * Gson fills data from the reply's "data" object; code and message come from Response.
 */
package com.obmebex.sdkall.response;

import com.obmebex.sdkall.entity.YybEntitys;

public class BanlanceRespose extends Response {

    private YybEntitys data;

    public YybEntitys getData() {
        return data;
    }
}
