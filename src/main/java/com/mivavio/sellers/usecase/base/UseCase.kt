package com.mivavio.sellers.usecase.base

/**
 * Base for use cases that take a P parameter and produce T.
 */
abstract class UseCase<P, T> {

    /**
     * Executes the current use case.
     *
     * @return [T]
     */
    protected abstract fun execute(param: P): T
}
