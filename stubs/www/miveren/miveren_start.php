{
 "success": 1,
 "data": [
  {
   "title": "Sample App 1",
   "pkgname": "example.sample.app1",
   "image": "miveren/app1.png"
  },
  {
   "title": "Sample App 2",
   "pkgname": "example.sample.app2",
   "image": "miveren/app2.png"
  },
  {
   "title": "Sample App 3",
   "pkgname": "example.sample.app3",
   "image": "miveren/app3.png"
  }
 ]
}
