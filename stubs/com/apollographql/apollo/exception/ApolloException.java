/*
 * Stand-in for the Apollo runtime of the AWS AppSync SDK (not served): the failure of a GraphQL call or
 * of a store operation (network, HTTP status, parse or cache failure).
 */
package com.apollographql.apollo.exception;

public class ApolloException extends Exception {

    public ApolloException(String message) {
        super(message);
    }

    public ApolloException(String message, Throwable cause) {
        super(message, cause);
    }
}
