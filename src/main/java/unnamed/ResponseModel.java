/*
 * A response as the app hands it around (BrowseResponseModel, SearchResponseModel): the command it
 * carries, if any (null for none), whose extensions ResponseExtractor reads before the response's
 * own envelope.
 */
package unnamed;

public interface ResponseModel {
    CommandMessage getCommand();
}
