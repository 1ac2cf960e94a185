/*
 * Passes a BaseModel through when its status is HTTP_200, and throws a ServerException with the
 * status and message otherwise.
 */
package com.cynonex.zzs.zzstore.rxjava.exception;

import com.cynonex.zzs.zzstore.data.BaseModel;

import io.reactivex.functions.Function;

public class ServerResponseFunc<T> implements Function<BaseModel, T> {
    @Override
    public T apply(BaseModel baseModel) {
        if (baseModel.getStatus() != HttpStuats.HTTP_200) {
            throw new ServerException(baseModel.getStatus(), baseModel.getMessage());
        }
        // Unchecked cast: T must be BaseModel or one of its supertypes, or the caller hits a
        // ClassCastException.
        return (T) baseModel;
    }
}
