/*
 * Wraps a single package-private int id, zero until assigned.
 */
package app32721.vinebre;

public class Tema
  {
  	int id ;
  	
  }
