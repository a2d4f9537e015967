// Keeps the name that the app's Java code calls Play services' Api.ApiOptions by: the options an API client is made with.
package H6;

public interface a_2 {
}
