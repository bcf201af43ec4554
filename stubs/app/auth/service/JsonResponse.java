// Stand-in for Firebase Auth's internal JSON response type (renamed app.auth.service.JsonResponse).
package app.auth.service;

/** A response object filled in from its JSON text. */
public interface JsonResponse {
    Object parse(String json) throws Exception;
}
